/*
 * Reads the debug switch from PropertyUtils and the external storage root path once, when the
 * class loads.
 */
package com.cytavio.pro.config;

import android.os.Environment;

import com.cytavio.pro.util.PropertyUtils;

public class StorageConfig {
    public static boolean debugEnabled = PropertyUtils.isDebugOpen();
    public static final String externalStorageRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
}
