/*
 * Gives API 23 and later an opaque colored status bar with dark icons. It clears translucency,
 * sets the light-status-bar flag and the color, then undoes any KitKat-style overlay and margin on
 * the content's first child and asks for insets to be applied again.
 */
package com.dalretec.doctor.lib_ui_utils.util.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

@TargetApi(Build.VERSION_CODES.M)
public class MStatusBar {
    public static void setStatusBarLightMode(Activity activity, int bgColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // This replaces every other system UI visibility flag, leaving only the light status bar
        // one.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(bgColor);
        ViewGroup mContentView = activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            StatusBar.removeTopMargin(activity, mChildView);
            mChildView.setFitsSystemWindows(false);
            // Re-dispatches window insets now that the child no longer fits system windows.
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

}
