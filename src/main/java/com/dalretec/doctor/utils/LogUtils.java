package com.dalretec.doctor.utils;

import android.util.Log;

/**
 * Log helper of the library layer. Lines are written only while {@link #debug} is on; it starts
 * from {@code debug.open} in config.properties (true when the key or the file is absent).
 */
public class LogUtils {

    private static final String TAG = "CytaVioPro";

    public static boolean debug = PropertyUtils.isDebugOpen();

    public static void d(String msg) {
        if (debug) {
            Log.d(TAG, buildMessage(msg));
        }
    }

    /**
     * "{}" placeholders are filled with the arguments in order; String.format specifiers work too.
     */
    public static void d(String format, Object... args) {
        if (debug) {
            Log.d(TAG, buildMessage(format(format, args)));
        }
    }

    public static void i(String msg) {
        if (debug) {
            Log.i(TAG, buildMessage(msg));
        }
    }

    public static void w(String msg) {
        if (debug) {
            Log.w(TAG, buildMessage(msg));
        }
    }

    public static void e(String msg, Throwable e) {
        if (debug) {
            Log.e(TAG, buildMessage(msg), e);
        }
    }

    static String format(String format, Object... args) {
        if (format == null || args == null || args.length == 0) {
            return format;
        }
        if (format.contains("{}")) {
            StringBuilder sb = new StringBuilder();
            int from = 0;
            int argIndex = 0;
            int at;
            while ((at = format.indexOf("{}", from)) >= 0 && argIndex < args.length) {
                sb.append(format, from, at).append(args[argIndex++]);
                from = at + 2;
            }
            return sb.append(format.substring(from)).toString();
        }
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }

    /**
     * Prefixes the caller: frame 0 is this method, 1 the public log method, 2 its caller.
     */
    private static String buildMessage(String msg) {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length < 3) {
            return String.valueOf(msg);
        }
        StackTraceElement caller = trace[2];
        return caller.getClassName() + "." + caller.getMethodName() + "(): [" + caller.getLineNumber() + "]" + msg;
    }
}
