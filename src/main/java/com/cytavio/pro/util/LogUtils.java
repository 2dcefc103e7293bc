/*
 * Writes debug, info, warning and error lines to Logcat under one fixed tag. Each line is prefixed
 * with the calling class, method and line, and all output is silenced when debug is false.
 */
package com.cytavio.pro.util;

import android.util.Log;

/**
 * <pre>
 *     desc   : Log打印工具类
 * </pre>
 */
public class LogUtils {

    /**
     * Read once from PropertyUtils when the class loads. Being public and non-final, it can be
     * switched at runtime.
     */
    public static boolean debug = PropertyUtils.isDebugOpen();

    public static void d(String msg) {
        if (debug) {
            Log.d("CytaVioPro", buildMessage(false, msg));
        }
    }

    public static void dStack(String format, Object... args) {
        if (debug) {
            // Only dStack passes true, which appends the whole current thread stack after the
            // message.
            Log.d("CytaVioPro", buildMessage(true, String.format(format, args)));
        }
    }


    public static void d(String format, Object... args) {
        if (debug) {
            Log.d("CytaVioPro", buildMessage(false, String.format(format, args)));
        }
    }

    /**
     * 普通信息
     */
    public static void i(String msg) {
        if (debug) {
            Log.i("CytaVioPro", buildMessage(false, msg));
        }
    }

    /**
     * 警告信息
     */
    public static void w(String msg) {
        if (debug) {
            Log.w("CytaVioPro", buildMessage(false, msg));
        }
    }

    /**
     * 错误信息
     */
    public static void e(String msg, Throwable e) {
        if (debug) {
            Log.e("CytaVioPro", buildMessage(false, msg), e);
        }
    }

    protected static String buildMessage(boolean showStack, String msg) {
        // Frame 0 is buildMessage, 1 is the public logging method and 2 is its caller. So the
        // prefix is right only when buildMessage is called directly from d, dStack, i, w or e.
        StackTraceElement caller = new Throwable().fillInStackTrace().getStackTrace()[2];
        StackTraceElement[] actualCall = Thread.currentThread().getStackTrace();

        StringBuilder sb = new StringBuilder();
        // Example: "com.cytavio.pro.Foo.bar(): [42]msg" followed by a newline.
        sb.append(caller.getClassName()).append(".").append(caller.getMethodName()).append("(): [").append(caller.getLineNumber()).append("]").append(msg).append("\n");

        if (showStack) {
            for (StackTraceElement e : actualCall) {
                sb.append(e).append("\n");
            }
        }

        return sb.toString();
    }
}
