package com.cytavio.pro.application;

import android.content.Context;
import android.util.Log;

import com.cytavio.pro.util.FileUtils;
import com.cytavio.pro.util.Utils;

import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception to a file in the user log folder, then hands it to the handler that
 * was installed before, so the platform still ends the process as usual.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final CrashHandler instance = new CrashHandler();

    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    public void init(Context context) {
        this.context = context;
        // Installing twice would make this handler its own default.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "uncaught exception in thread " + thread.getName(), throwable);
        saveCrashLog(thread, throwable);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }

    private void saveCrashLog(Thread thread, Throwable throwable) {
        PrintWriter writer = null;
        try {
            writer = new PrintWriter(new FileWriter(FileUtils.getUserLogDirPath() + "crash_" + FileUtils.getTempFileName() + ".log"));
            writer.println(context.getPackageName() + " " + Utils.getVersionName() + ", thread " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (Exception e) {
            // Whatever goes wrong here, the crash still reaches the default handler.
            Log.e("CrashHandler", "crash log not written", e);
        } finally {
            if (writer != null) {
                writer.close();
            }
        }
    }
}
