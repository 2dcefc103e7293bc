/*
 * Supplies the sender identity and extra data for outgoing messages from RongYunManager's shared
 * state. After each successful send it reports the message to the server together with the current
 * source tag and id set through setSource. The server's reply to that report is ignored.
 */
package com.cytavio.pro.thirdparty.rongcloud.listener;

import com.cytavio.pro.net.controller.IMController;
import com.cytavio.pro.thirdparty.rongcloud.manager.RongYunManager;
import com.cytavio.pro.util.StringUtils;
import com.dalretec.doctor.im.listener.BaseSendMessageListener;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class SendMessageListener extends BaseSendMessageListener {
    @Override
    public Message onSend(Message message) {
        return super.onSend(message);
    }

    @Override
    public boolean onSent(Message message, RongIM.SentMessageErrorCode sentMessageErrorCode) {
        return super.onSent(message, sentMessageErrorCode);
    }

    @Override
    public UserInfo getSenderInfo() {
        return RongYunManager.getInstance().getCurrentUserInfo();
    }

    @Override
    public String getExtra() {
        return RongYunManager.getInstance().getExtraInfo();
    }

    @Override
    public void onSendSuccess(Message message) {
        String chatFromTag = RongYunManager.getInstance().getSource();
        if(StringUtils.isNotEmpty(chatFromTag)){
            // When the tag contains the two-character marker, its first two characters are
            // dropped, e.g. 来自X becomes X.
            chatFromTag = chatFromTag.contains("来自") ? chatFromTag.substring(2, chatFromTag.length()) : chatFromTag;
        }

        // The content is encoded by its message type and turned back into a String with the
        // platform default charset; sourceId is 0 until setSource is called.
        IMController.addChat(message.getTargetId(), new String(message.getContent().encode()), RongYunManager.getInstance().getSourceId(),
                chatFromTag, Object.class)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onData(Object o) {

                    }

                    @Override
                    public void onFailure(String errorMessage, int errorCode) {

                    }
                });
    }
}
