/*
 * Shows one custom-styled toast at a time, and all display and cancel work runs on the main thread
 * through one Handler. A show call removes any pending show or hide task, stores the text and
 * duration in the single reused ToastTask under the shared lock, then posts that task. When the
 * task runs, it cancels the current toast and builds a new one from R.layout.toast_layout.
 * cancleToast posts hideRunnable instead. Because pending tasks are removed first, rapid calls
 * collapse to the latest text.
 */
package com.cytavio.pro.util;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.cytavio.pro.R;
import com.cytavio.pro.application.DRApplication;
import com.growingio.android.sdk.agent.VdsAgent;

public class ToastUtils {
    /**
     * Computed at class load, so the application instance must exist before any toast call.
     */
    private static final int bottomOffset = AndroidUtils.dip2px(DRApplication.getInstance().getApplicationContext(), 80);
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The toast now on screen, or null. It is replaced and cleared only inside the lock, on the
     * main thread.
     */
    private static Toast toast = null;
    private static Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (lock) {
                hideToast();
            }
        }
    };
    private static ToastTask toastTask = new ToastTask();

    /**
     * This field is set after the fields above, which is harmless because they use it only when
     * they run, after class initialisation has finished.
     */
    private static Object lock = new Object();

    static void hideToast() {
        cancelShownToast();
    }

    public static void showLongToast(int resId) {
        showToast(resId, Toast.LENGTH_LONG);
    }

    public static void showShortToast(int resId) {
        showToast(resId, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence text) {
        showToast(text, Toast.LENGTH_LONG);
    }

    public static void showShortToast(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    private static void showToast(int resId, int duration) {
        showToast(DRApplication.getInstance().getResources().getString(resId), duration);
    }

    private static void showToast(CharSequence text, int duration) {
        synchronized (lock) {
            // Drops a show that is posted but not yet run, so a stale text never appears briefly
            // before the new one.
            mainHandler.removeCallbacks(toastTask);
            mainHandler.removeCallbacks(hideRunnable);
            // Both fields are written under the lock that ToastTask.run also holds, so a run never
            // sees text from one call and duration from another.
            toastTask.text = text;
            toastTask.duration = duration;
            mainHandler.post(toastTask);
        }
    }

    public static void cancleToast() {
        synchronized (lock) {
            mainHandler.removeCallbacks(toastTask);
            mainHandler.removeCallbacks(hideRunnable);
            mainHandler.post(hideRunnable);
        }
    }

    private static void cancelShownToast() {
        if (null != toast) {
            toast.cancel();
            toast = null;
        }
    }

    private static class ToastTask implements Runnable {
        private CharSequence text;

        private int duration;

        @Override
        public void run() {
            synchronized (lock) {
                // The previous toast is cancelled first, so toasts replace each other instead of
                // queueing.
                hideToast();
                display();
            }
        }

        private void display() {
            toast = new Toast(DRApplication.getInstance().getApplicationContext());
            TextView text_v = (TextView) LayoutInflater.from(DRApplication.getInstance().getApplicationContext()).inflate(R.layout.toast_layout, null);
            text_v.setText(text);
            toast.setView(text_v);
            toast.setGravity(Gravity.BOTTOM, 0, bottomOffset);
            toast.setDuration(duration);
            toast.show();
            // The toast is also passed to VdsAgent when its class check succeeds.
            if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                VdsAgent.showToast(toast);
            }
        }
    }
}
