/*
 * Handles taps on push notifications: it sends the user back to the home screen if one is still
 * open in the app's activity stack, and otherwise restarts the app through the splash screen.
 * Arriving notifications get no handling here and only report false.
 */
package com.cytavio.pro.im.rong.receiver;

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
 * "融云"推送接收.<br/>
 *
 */
public class DRRCPushMessageReceiver extends PushMessageReceiver {

    /**
     * 消息在通知栏内被用户点击处理.
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        // Scans the stack that ActivityManager tracks and stops at the first MainActivity it
        // finds. Any live instance counts, not only the top one.
        boolean mainActivityInStack = false;
        Stack<BaseActivity> stack = ActivityManager.getInstance().getActivityStack();
        for (int i = 0; i < stack.size(); i++) {
            if (stack.get(i) instanceof MainActivity) {
                mainActivityInStack = true;
                break;
            }
        }

        if (mainActivityInStack) {
            Intent intent = new Intent(context, MainActivity.class);
            // Asks MainActivity for the tab at index 1 through the extra_tab_index key.
            intent.putExtra("extra_tab_index", 1);
            // The receiver's context is not an Activity, and Android requires
            // FLAG_ACTIVITY_NEW_TASK to start an activity from such a context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        } else {
            // No home screen is alive, so the app starts again from its normal launch path.
            Intent intent = new Intent(context, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);
        }

        // Returns true to report that the click was handled here.
        return true;
    }

    /**
     * 消息在通知栏内到达时处理.
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        return false;
    }
}
