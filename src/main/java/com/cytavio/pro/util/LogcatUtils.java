/*
 * Logs to Logcat at verbose, debug, info, warning and error level when StorageConfig.debugEnabled
 * was true at class load. Each call takes its caller's stack frame. It uses that frame's file
 * name, cut at the first dot, as the tag unless a non-empty tag is given, and prefixes the message
 * with the caller's line number. Error logging exists only in the form that takes a tag.
 */
package com.cytavio.pro.util;

import android.text.TextUtils;
import android.util.Log;

import com.cytavio.pro.config.StorageConfig;

/**
 * <pre>
 *     desc   : Log打印工具类
 * </pre>
 */
public class LogcatUtils {

    /**
     * Copied once at class load, so later changes to StorageConfig.debugEnabled have no effect
     * here.
     */
    private static boolean enabled = StorageConfig.debugEnabled;

    public static void v(String msg) {
        if (enabled) {
            // Index 3 skips the runtime's stack-walking frames and this method to reach the code
            // that called it. Moving this lookup into a shared helper would add a frame and shift
            // the index.
            StackTraceElement mStackTrace = Thread.currentThread().getStackTrace()[3];
            Log.v(getFileTag(mStackTrace), getLineInfo(mStackTrace) + msg);
        }
    }

    public static void v(String tag, String msg) {
        if (enabled) {
            StackTraceElement mStackTrace = Thread.currentThread().getStackTrace()[3];
            // A null or empty tag falls back to the caller's file-derived tag.
            Log.v(TextUtils.isEmpty(tag) ? getFileTag(mStackTrace) : tag, getLineInfo(mStackTrace) + msg);
        }
    }

    public static void d(String msg) {
        if (enabled) {
            StackTraceElement mStackTrace = Thread.currentThread().getStackTrace()[3];
            Log.d(getFileTag(mStackTrace), getLineInfo(mStackTrace) + msg);
        }
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            StackTraceElement mStackTrace = Thread.currentThread().getStackTrace()[3];
            Log.d(TextUtils.isEmpty(tag) ? getFileTag(mStackTrace) : tag, getLineInfo(mStackTrace)
                    + msg);
        }
    }

    public static void i(String msg) {
        if (enabled) {
            StackTraceElement mStackTrace = Thread.currentThread().getStackTrace()[3];
            Log.i(getFileTag(mStackTrace), getLineInfo(mStackTrace) + msg);
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            StackTraceElement mStackTrace = Thread.currentThread().getStackTrace()[3];
            Log.i(TextUtils.isEmpty(tag) ? getFileTag(mStackTrace) : tag, getLineInfo(mStackTrace)
                    + msg);
        }
    }

    public static void w(String msg) {
        if (enabled) {
            StackTraceElement mStackTrace = Thread.currentThread().getStackTrace()[3];
            Log.w(getFileTag(mStackTrace), getLineInfo(mStackTrace) + msg);
        }
    }

    public static void w(String tag, String msg) {
        if (enabled) {
            StackTraceElement mStackTrace = Thread.currentThread().getStackTrace()[3];
            Log.w(TextUtils.isEmpty(tag) ? getFileTag(mStackTrace) : tag, getLineInfo(mStackTrace)
                    + msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            StackTraceElement mStackTrace = Thread.currentThread().getStackTrace()[3];
            Log.e(TextUtils.isEmpty(tag) ? getFileTag(mStackTrace) : tag, getLineInfo(mStackTrace)
                    + msg);
        }
    }

    private static String getFileTag(final StackTraceElement mStackTrace) {
        final String mClassName = mStackTrace.getFileName();
        // Only the text before the first dot is kept, e.g. "MainActivity.java" gives
        // "MainActivity".
        final String[] mClassNameArray = mClassName.split("\\.");
        return mClassNameArray[0];
    }

    private static String getLineInfo(final StackTraceElement mStackTrace) {
        String mLineNum = "lineNumber=" + mStackTrace.getLineNumber();
        return "[ " + mLineNum + " ] ";
    }

}
