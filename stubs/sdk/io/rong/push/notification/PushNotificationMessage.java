// Stand-in for the RongCloud push SDK: the content of a push notification, read from the broadcast's extras.
package io.rong.push.notification;

import android.content.Intent;

public class PushNotificationMessage {

    private final String targetId;
    private final String pushTitle;
    private final String pushContent;

    public PushNotificationMessage(Intent intent) {
        targetId = intent.getStringExtra("targetId");
        pushTitle = intent.getStringExtra("pushTitle");
        pushContent = intent.getStringExtra("pushContent");
    }

    public String getTargetId() {
        return targetId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }
}
