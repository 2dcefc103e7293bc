/*
 * Holds app-wide settings as static fields that are read once, when the class loads. The API base
 * URL, the debug switch and an app key come from PropertyUtils, and the storage directories are
 * built under the external storage root.
 */
package com.cytavio.pro.config;

import android.os.Environment;

import com.cytavio.pro.util.PropertyUtils;

public class AppConfig {
    //api
    public static final String apiBaseUrl = PropertyUtils.getApiBaseUrl();
    /**
     * This field is not final, so code can switch debugging at runtime. StorageConfig.debugEnabled
     * is a separate field and is not changed with it.
     */
    public static boolean debugOpen = PropertyUtils.isDebugOpen();
    //目录
    public final static String agentDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/cytavio/agent/";
    public final static String imagesDir = agentDir + "images/";
    public final static String cacheDir = agentDir + "cache/";
    public final static String logsDir = agentDir + "logs/";
    public final static String filesDir = agentDir + "files/";
    public static final String rongYunAppKey = PropertyUtils.getRongYunAppKey();
}
