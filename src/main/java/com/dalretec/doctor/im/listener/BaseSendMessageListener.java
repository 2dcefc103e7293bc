package com.dalretec.doctor.im.listener;

import android.text.TextUtils;

import com.dalretec.doctor.im.manager.RongYunHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * Stamps each outgoing message with the sender's info and the chat's extra, and reports each
 * message that went out.
 */
public abstract class BaseSendMessageListener implements RongIM.OnSendMessageListener {

    @Override
    public Message onSend(Message message) {
        if (message != null && message.getContent() != null) {
            UserInfo senderInfo = getSenderInfo();
            if (senderInfo != null) {
                message.getContent().setUserInfo(senderInfo);
            }
            String extra = getExtra();
            if (!TextUtils.isEmpty(extra)) {
                RongYunHelper.setMessageExtra(message.getContent(), extra);
            }
        }
        return message;
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        if (sentMessageErrorCode == null) {
            onSendSuccess(message);
        }
        return false;
    }

    /**
     * The signed-in user, attached to each message; null attaches nothing.
     */
    public abstract UserInfo getSenderInfo();

    /**
     * The extra to put on each message; empty puts none.
     */
    public abstract String getExtra();

    public abstract void onSendSuccess(Message message);
}
