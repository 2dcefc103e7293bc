// Stand-in for the RongCloud IM SDK: a conversation as shown in the conversation list, titled from the user info.
package io.rong.imkit.model;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UIConversation {

    private final Conversation conversation;
    private final String title;
    private final Uri portrait;

    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
        UserInfo info = RongIM.getInstance().getUserInfo(conversation.getTargetId());
        title = info != null && info.getName() != null ? info.getName() : conversation.getTargetId();
        portrait = info != null ? info.getPortraitUri() : null;
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getUIConversationTitle() {
        return title;
    }

    public Uri getIconUrl() {
        return portrait;
    }

    public MessageContent getMessageContent() {
        return conversation.getLatestMessage();
    }

    public String getConversationSenderId() {
        return conversation.getSenderUserId();
    }

    public int getUnReadMessageCount() {
        return conversation.getUnreadMessageCount();
    }

    public long getUIConversationTime() {
        return conversation.getSentTime();
    }
}
