/*
 * Static helpers, each standing alone: density-based pixel conversion, the current process name,
 * the WebView user agent, MD5 hex digests and a check for mounted external storage.
 */
package com.cytavio.pro.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.webkit.WebSettings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Device and process helpers.
 */
public class AndroidUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds instead of truncating: 3 dp at density 1.5 is 4.5,
        // which gives 5.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The name of the process this code runs in, or null if the system does not list it.
     */
    public static String getCurProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null || activityManager.getRunningAppProcesses() == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo process : activityManager.getRunningAppProcesses()) {
            // Matched by process id, because one app can run several processes with different
            // names.
            if (process.pid == pid) {
                return process.processName;
            }
        }
        return null;
    }

    /**
     * The WebView's default user agent.
     */
    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    /**
     * Lower-case hex MD5 of the text's UTF-8 bytes.
     */
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, which prints as ff,
                // so each byte yields exactly two digits and the result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Wrapped as an unchecked exception so callers need no try block; both algorithm and
            // charset are required on the Java platform.
            throw new IllegalStateException(e);
        }
    }

    public static boolean isSdcardExists() {
        // Only a fully mounted, writable state counts; read-only or removed storage returns false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
