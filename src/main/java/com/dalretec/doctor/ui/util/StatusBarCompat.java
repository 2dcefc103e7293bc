/*
 * Status bar helpers for Android. Except getStatusBarHeight, each method acts only on API 19
 * (KitKat) and above, and setTranslucentStatus returns false below that. compat places a coloured
 * view of status-bar height inside the content frame, and setFitsSystemWindows pads the root
 * layout by that height. The two translucent methods set window flags. All status bar heights come
 * from getStatusBarHeight.
 */
package com.dalretec.doctor.ui.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dalretec.doctor.ui.ResourceIds;

public class StatusBarCompat {
    /**
     * This is a resource id, not a colour value, because compat passes it to
     * setBackgroundResource.
     */
    public static final int DEFAULT_COLOR = ResourceIds.StatusBarResources.status_bar_def_color;

    public static void compat(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup contentView = activity.findViewById(android.R.id.content);
            if (contentView == null) {
                return;
            }
            // -1 selects the default. Any other value must be a resource id because
            // setBackgroundResource receives it.
            if (statusColor == -1) {
                statusColor = DEFAULT_COLOR;
            }
            View statusBarView = null;
            // Child 1 is treated as a bar from an earlier call, since the layout root is child 0
            // and compat appends its bar after it.
            if (contentView.getChildCount() > 1) {
                statusBarView = contentView.getChildAt(1);
            }
            // A bar is reused only when its measured height equals the status bar height. A view
            // not yet measured reports 0, which matches only if the height lookup also yields 0.
            if (statusBarView != null && statusBarView.getMeasuredHeight() == getStatusBarHeight(activity)) {
                statusBarView.setBackgroundResource(statusColor);
                return;
            }
            statusBarView = new View(activity);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));
            statusBarView.setBackgroundResource(statusColor);
            // Appended last, so it becomes child 1 when the root is the only earlier child, which
            // is where the reuse check looks.
            contentView.addView(statusBarView, layoutParams);
        }
    }

    /**
     * 设置根布局参数
     */
    public static void setFitsSystemWindows(Activity activity) {
        setFitsSystemWindows(activity, true);
    }

    /**
     * 设置根布局参数
     */
    public static void setFitsSystemWindows(Activity activity, boolean isFits) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ViewGroup contentView = activity.
                    findViewById(android.R.id.content);
            if (contentView == null) {
                return;
            }
            if (contentView.getChildCount() > 0) {
                View rootView = contentView.getChildAt(0);
                if (rootView != null) {
                    // Besides setting the flag, the top padding is set to the status bar height,
                    // or reset to 0 when isFits is false. Left, right and bottom padding are kept.
                    rootView.setFitsSystemWindows(isFits);
                    if (isFits) {
                        rootView.setPadding(rootView.getPaddingLeft(),
                                getStatusBarHeight(activity),
                                rootView.getPaddingRight(),
                                rootView.getPaddingBottom());
                    } else {
                        rootView.setPadding(rootView.getPaddingLeft(),
                                0,
                                rootView.getPaddingRight(),
                                rootView.getPaddingBottom());
                    }
                }
            }
        }
    }

    /**
     * 获取状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        // Looks up the platform dimension by name. An id of 0 means it was not found, so the
        // height stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    /**
     * 设置系统状态栏 是否全透明
     *
     * @return 是否设置成功 系统版本是否在 android 4.4 以上
     */
    public static boolean setTranslucentStatus(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            // Flag and mask are both FLAG_TRANSLUCENT_STATUS, so only that bit changes and other
            // window flags are left as they were.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            return true;
        }
        return false;
    }

    /**
     * 设置系统导航栏 是否 全透明
     */
    public static void setTranslucentNavigation(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
    }
}
