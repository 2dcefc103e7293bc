// Stand-in for the RongCloud push SDK: no push service is reached. A broadcast with action MESSAGE_ARRIVED or
// MESSAGE_CLICKED (extras targetId, pushTitle, pushContent) is handed to the app's subclass.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";

    public abstract boolean onNotificationMessageArrived(Context context, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushNotificationMessage message);

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, new PushNotificationMessage(intent));
        } else if (ACTION_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, new PushNotificationMessage(intent));
        }
    }
}
