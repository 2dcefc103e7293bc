/*
 * Handles push notifications from the RongCloud SDK: the SDK shows arriving notifications itself,
 * and a tap opens the main screen directly if a MainActivity is already in the app's activity
 * stack, or the splash screen in a new task otherwise.
 */
package com.cytavio.pro.thirdparty.rongcloud.receiver;

import android.content.Context;
import android.content.Intent;

import com.cytavio.pro.manager.ActivityManager;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.SplashActivity;
import com.cytavio.pro.ui.page.home.MainActivity;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.Stack;

/**
 *
 * @功能描述: 融云的推送 广播监听
 */

public class DRRCPushMessageReceiver extends PushMessageReceiver {


    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage pushNotificationMessage) {
        // Returning false leaves the SDK to display the notification; returning true would
        // suppress it.
        return false;//自己处理弹出框的话返回true【不弹框】，否则返回false【弹框】。
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage pushNotificationMessage) {
        // 已开启主界面的话直接打开主界面，否则先跳转启动页
        Stack<BaseActivity> activityStack = ActivityManager.getInstance().getActivityStack();
        // The whole stack is searched, not only the top, so MainActivity counts as open even when
        // other screens sit above it.
        boolean isMainActivityShow = false;
        for (int i = 0; i < activityStack.size(); i++) {
            BaseActivity activity = activityStack.get(i);
            if (activity instanceof MainActivity) {
                isMainActivityShow = true;
                break;
            }
        }
        if (isMainActivityShow) {
            MainActivity.launchActivity(context, 1, 0);
        } else {
            Intent intent = new Intent(context, SplashActivity.class);
            // The receiver's context is not an Activity, so Android requires the new-task flag to
            // start an activity from it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
        // True reports the click as handled, so the SDK takes no default action of its own.
        return true;

    }
}
