package com.dalretec.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device identity without the phone permission.
 */
public class DeviceUtils {

    private static final String PREFS = "cytaVioPro_shared";
    private static final String KEY_DEVICE_ID = "key_device_id";

    /**
     * The system's ANDROID_ID; where it is missing (or the known emulator value), a random UUID
     * made once and kept in the app's preferences. Never empty for a non-null context.
     */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        if (!TextUtils.isEmpty(id) && !"9774d56d682e549c".equals(id)) {
            return id;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String saved = prefs.getString(KEY_DEVICE_ID, "");
        if (TextUtils.isEmpty(saved)) {
            saved = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_DEVICE_ID, saved).apply();
        }
        return saved;
    }
}
