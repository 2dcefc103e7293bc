/*
 * Gives typed reads and writes over one lazily opened preferences file through a single instance
 * that is created eagerly.
 */
package com.cytavio.pro.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cytavio.pro.application.DRApplication;

/**
 * Wraps the private "cytaVioPro_shared" preferences. A null or empty key is ignored on write and
 * gives a fallback on read.
 */
public class SPUtils {

    private static SPUtils instance = new SPUtils();
    /**
     * Cached after the first lookup and reused by every read and write.
     */
    private static SharedPreferences preferences;
    public static String publishCountKey = "PERRUN_EVALUATE_PUBLISH_COUNT";

    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = DRApplication.getInstance().getSharedPreferences("cytaVioPro_shared", Context.MODE_PRIVATE);
        }
        return preferences;
    }

    private SPUtils() {
        // The instance is built during class initialisation, so the application instance must
        // already exist when SPUtils is first touched.
        getPreferences();
    }

    public static SPUtils getInstance() {
        return instance;
    }


    public void putBoolean(String key, boolean status) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // apply commits in memory at once and writes to disk in the background.
        getPreferences().edit().putBoolean(key, status).apply();
    }

    public void putInt(String key, int status) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        getPreferences().edit().putInt(key, status).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }


    public String getString(String key, String def) {
        if (TextUtils.isEmpty(key)) {
            // An empty key gives "" even when a different def is passed, unlike getBoolean, which
            // returns def.
            return "";
        }
        return getPreferences().getString(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        if (TextUtils.isEmpty(key)) {
            return def;
        }
        return getPreferences().getBoolean(key, def);
    }

    public int getInt(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        // A missing key also reads as 0.
        return getPreferences().getInt(key, 0);
    }

}
