// Stand-in for the RongCloud IM SDK: sends picked images one message each, through RongIM.
package io.rong.imkit.manager;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.util.List;

public class SendImageManager {

    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImages(Conversation.ConversationType conversationType, String targetId, List<Uri> imageList,
                           boolean isFull) {
        if (imageList == null) {
            return;
        }
        for (Uri uri : imageList) {
            ImageMessage content = ImageMessage.obtain(uri, uri);
            content.setFull(isFull);
            RongIM.getInstance().sendImageMessage(Message.obtain(targetId, conversationType, content), null, null, null);
        }
    }
}
