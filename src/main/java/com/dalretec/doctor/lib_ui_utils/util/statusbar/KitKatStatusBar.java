/*
 * Styles the status bar on KitKat-level windows by faking a colored bar. The window is made
 * translucent, a colored overlay view is added at the top of the decor view, and the content's
 * first child is pushed down by the bar height. Light mode first tries two reflective vendor hooks
 * for dark icons; if both fail, it falls back to a gray or half-transparent tinted bar. StatusBar
 * holds the tag-based state that lets each call undo the overlay and margin left by an earlier
 * one.
 */
package com.dalretec.doctor.lib_ui_utils.util.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalretec.doctor.lib_ui_utils.LibResources;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@TargetApi(Build.VERSION_CODES.KITKAT)
class KitKatStatusBar {
    static void translucentWithColor(Activity activity, int bgColor) {
        Window window = activity.getWindow();
        ViewGroup mContentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        int statusBarHeight = StatusBar.getStatusBarHeight(activity);

        // Removing the previous overlay and margin first keeps repeated calls from stacking views
        // or margins.
        StatusBar.removeTopMargin(activity, mChildView);

        // The flag is added before the translucency check, so the first call gets its margin too.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        StatusBar.addStatusBarView(activity, bgColor, statusBarHeight);
        // overlay the alpha status bar
        if (StatusBar.isTranslucentStatusBar(window)) {
            // add margin to the ContentBaseView's child,
            // to prevent overlapping the ContentBaseView's background with the alpha status bar
            StatusBar.addTopMargin(mChildView, statusBarHeight);
        }
        // Without this, a child that fits system windows would add its own inset padding on top of
        // the margin.
        mChildView.setFitsSystemWindows(false);

        // if there is an action bar, pad the content by the action bar height
        int actionBarId = activity.getResources().getIdentifier("action_bar", "id", activity.getPackageName());
        // Padding is applied only when a view with the "action_bar" id from the app package is
        // present.
        if (activity.findViewById(actionBarId) != null) {
            TypedValue tv = new TypedValue();
            if (activity.getTheme().resolveAttribute(LibResources.attr.actionBarSize, tv, true)) {
                // Example: an actionBarSize of 56dp at density 3 gives 168px of top padding on the
                // content frame.
                StatusBar.applyStatusBarPadding(activity, TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics()));
            }
        }
    }

    /**
     * Sets translucency and undoes any earlier overlay and margin but adds no colored view, so the
     * content draws under the bar.
     */
    static void translucent(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup mContentView = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View mChildView = mContentView.getChildAt(0);
        if (mChildView != null) {
            StatusBar.removeTopMargin(activity, mChildView);
            mChildView.setFitsSystemWindows(false);
        }
    }

    // 4: 修改状态栏字体颜色 ;
    //  A：对于魅族、小米、现阶段是修改状态必须成黑色的； 添加判断 4.4以上即可
    static void setLightStatusBar(Activity activity, int color) {
        // The || short-circuits, so the second hook is tried only if the first fails; if either
        // succeeds, the color is used unchanged.
        if (!(setMiuiDarkIcons(activity, true) || setMeizuDarkIcons(activity, true))) {
            if (color == Color.WHITE) {
                // 白成灰色，还不知道效果如何
                color = Color.rgb(191, 191, 192);

                // When reached through StatusBar.setStatusBarLightMode, this branch runs only on
                // API 21 and 22.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    LollipopStatusBar.setStatusBarColor(activity, color);
                    return;
                }
                translucentWithColor(activity, color);
                return;
            }
            // Non-white colors keep their RGB at alpha 155 of 255; for example, 0xFF336699 becomes
            // 0x9B336699.
            translucentWithColor(activity, Color.argb(155, Color.red(color), Color.green(color), Color.blue(color)));
            return;
        }
        translucentWithColor(activity, color);
    }

    //  小米
    static boolean setMiuiDarkIcons(Activity activity, boolean isLightColor) {
        try {
            Class<?> layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            Class windowClass = activity.getWindow().getClass();
            // getInt on a static field ignores its argument.
            int darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
            Method setExtraFlags = windowClass.getMethod("setExtraFlags", int.class, int.class);
            // Passes the flag as the first argument to turn dark icons on, or 0 to turn them off,
            // with the flag itself as the second argument.
            setExtraFlags.invoke(activity.getWindow(), isLightColor ? darkModeFlag : 0, darkModeFlag);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    //  魅族
    static boolean setMeizuDarkIcons(Activity activity, boolean isLightColor) {
        boolean result = false;
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkIconFlagField = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlagsField = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkIconFlagField.setAccessible(true);
            meizuFlagsField.setAccessible(true);
            // The flag field is static, hence the null receiver; meizuFlags is then read from this
            // window's LayoutParams instance.
            int bit = darkIconFlagField.getInt(null);
            int value = meizuFlagsField.getInt(lp);

            // Example: with value 0b0100 and bit 0b0001, setting gives 0b0101 and clearing leaves
            // 0b0100.
            if (isLightColor) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlagsField.setInt(lp, value);
            // The edited LayoutParams take effect on the window only once handed back through
            // setAttributes.
            activity.getWindow().setAttributes(lp);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stays false when either hidden field is missing or inaccessible.
        return result;
    }


}
