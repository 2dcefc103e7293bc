/*
 * Public entry point for status bar styling; it picks an implementation by API level and does
 * nothing below KitKat. It also holds the helpers the version classes share: a colored overlay on
 * the decor view found by the "statusBarView" tag, and a top margin on the content's first child
 * marked by the "marginAdded" tag. removeTopMargin undoes both, and callers run it before adding
 * them again.
 */
package com.dalretec.doctor.lib_ui_utils.util.statusbar;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBar {

    // 1： 设置状态栏颜色
    public static void setStatusBarColor(Activity activity, int color) {
        // Below KitKat neither branch runs and the call does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LollipopStatusBar.setStatusBarColor(activity, color);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KitKatStatusBar.translucentWithColor(activity, color);
        }
    }

    // 2： 设置沉浸式状态栏
    public static void setTranslucentStatusBar(Activity activity) {
        setTranslucentStatusBar(activity, false);
    }

    // 3：设置沉浸式状态栏
    public static void setTranslucentStatusBar(Activity activity, boolean isFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            LollipopStatusBar.setTranslucentStatusBar(activity, isFitsSystemWindows);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KitKatStatusBar.translucent(activity);
        }
    }

    // 4: 修改状态栏字体颜色 ;
    //  A：对于魅族、小米、现阶段是修改状态必须成黑色的； 添加判断 4.4以上即可

    public static void setStatusBarLightMode(Activity activity, int bgColor) {
        // M and later use the platform light flag; KitKat through API 22 go through vendor hooks
        // or a tinted bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MStatusBar.setStatusBarLightMode(activity, bgColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            KitKatStatusBar.setLightStatusBar(activity, bgColor);
        }
    }


    static void applyStatusBarPadding(Activity activity, int statusBarHeight) {
        ViewGroup mContentView = activity.getWindow().findViewById(Window.ID_ANDROID_CONTENT);
        // The given value becomes the top padding and left, right and bottom are set to 0;
        // KitKatStatusBar passes the action bar height here.
        mContentView.setPadding(0, statusBarHeight, 0, 0);
    }

    // 清空 状态栏颜色 View
    static boolean removeStatusBarView(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // findViewWithTag returns the first match, so at most one overlay is removed per call.
        View statusBarView = decorView.findViewWithTag("statusBarView");
        if (statusBarView != null) {
            decorView.removeView(statusBarView);
            return true;
        }
        return false;
    }

    // 状态栏颜色 View
    static View addStatusBarView(Activity activity, int bgColor, int statusBarHeight) {
        ViewGroup mDecorView = (ViewGroup) activity.getWindow().getDecorView();
        // A new view is added on every call, so any earlier overlay must be removed first or
        // overlays stack.
        View mStatusBarView = new View(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);

        lp.gravity = Gravity.TOP;
        mStatusBarView.setLayoutParams(lp);
        mStatusBarView.setBackgroundColor(bgColor);
        mStatusBarView.setTag("statusBarView");
        mDecorView.addView(mStatusBarView);
        return mStatusBarView;
    }

    static void addTopMargin(View mChildView, int statusBarHeight) {
        if (mChildView == null) return;
        // The tag makes a second call add nothing until removeTopMargin clears it; for example,
        // margin 0 with height 72 becomes 72 and stays 72 on a repeat call.
        if ("marginAdded".equals(mChildView.getTag())) return;

        // Requires the child's params to be FrameLayout.LayoutParams, otherwise the cast throws
        // ClassCastException.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
        lp.topMargin += statusBarHeight;
        mChildView.setLayoutParams(lp);
        mChildView.setTag("marginAdded");
    }

    //  获取 状态栏高度
    public static int getStatusBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Id 0 means the resource was not found, giving a height of 0 and so no margin change.
        return resId > 0 ? context.getResources().getDimensionPixelOffset(resId) : 0;
    }

    static void removeTopMargin(Activity activity, View mChildView) {
        // The margin is reduced only when an overlay was actually removed, which ties the margin
        // to the overlay. Example with height 72: a margin of 100 becomes 28, and a margin of 50
        // is clamped to 0.
        if (removeStatusBarView(activity)) {
            int statusHeight = getStatusBarHeight(activity);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mChildView.getLayoutParams();
            lp.topMargin = Math.max(lp.topMargin - statusHeight, 0);
            mChildView.setLayoutParams(lp);
            // Clearing the tag lets addTopMargin run again; it also drops any other tag set on
            // this view.
            mChildView.setTag(null);
        }
    }

    static boolean isTranslucentStatusBar(Window window) {
        final int flags = window.getAttributes().flags;
        // True only when the translucent-status bit is set in the window flags.
        return (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
    }

}
