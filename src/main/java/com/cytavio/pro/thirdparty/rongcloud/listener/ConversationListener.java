/*
 * Handles taps in the conversation list by opening the app's own chat screen with the partner id,
 * the title, a source tag and a house id. The house id comes from the last message. When that
 * yields 0, the listener first asks the server for chat info and shows a loading indicator
 * meanwhile. It then opens the chat with whatever id it gets, falling back to 0. Portrait taps are
 * consumed without action, while long presses fall through to the kit.
 */
package com.cytavio.pro.thirdparty.rongcloud.listener;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cytavio.pro.net.controller.IMController;
import com.cytavio.pro.ui.base.BaseActivity;
import com.cytavio.pro.ui.page.message.ConversationActivity;
import com.dalretec.doctor.im.manager.RongYunHelper;
import com.dalretec.doctor.ui.data.observer.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationListener implements RongIM.ConversationListBehaviorListener {

    @Override
    public boolean onConversationClick(final Context context, View view, final UIConversation conversation) {
        // 0 means the last message carries no house reference, which triggers the server lookup
        // below.
        final int houseId = RongYunHelper.getFromHouseId(conversation.getMessageContent());
        final String targetId = conversation.getConversationTargetId();

        if(houseId == 0){
            showLoading(context);
            IMController.getChatInfo(targetId, Object.class)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onData(Object o) {
                            hideLoading(context);
                            int chatHouseId = houseId;
                            // A null or blank response keeps 0. For a body {"houseId":12} the chat
                            // opens with 12; optInt yields 0 when the field is missing, and a
                            // malformed body is logged and also leaves 0.
                            if(o != null && !TextUtils.isEmpty(o.toString())){
                                try {
                                    JSONObject jsonObject = new JSONObject(o.toString());
                                    chatHouseId =  jsonObject.optInt("houseId");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            openChat(context, targetId, conversation.getUIConversationTitle(), RongYunHelper.getFrom(conversation.getMessageContent()), chatHouseId);
                        }

                        @Override
                        public void onFailure(String errorMessage, int errorCode) {
                            hideLoading(context);
                            // On failure the chat still opens, with house id 0.
                            openChat(context, targetId, conversation.getUIConversationTitle(), RongYunHelper.getFrom(conversation.getMessageContent()), houseId);
                        }
                    });
        } else {
            openChat(context, targetId, conversation.getUIConversationTitle(), RongYunHelper.getFrom(conversation.getMessageContent()), houseId);
        }
        // Returning true tells the kit the click is handled, so only this screen opens.
        return true;
    }

    /**
     * The indicator only shows when the context is a BaseActivity; other contexts get no feedback.
     */
    private void showLoading(Context context){
        if(context instanceof BaseActivity){
            ((BaseActivity)context).showDefaultLoading();
        }
    }
    private void hideLoading(Context context){
        if(context instanceof BaseActivity){
            ((BaseActivity)context).hideLoading();
        }
    }

    private void openChat(Context context, String targetId, String title, String from, int houseId) {
        ConversationActivity.goToPage(context, targetId,
                title, from, houseId);
    }


    @Override
    public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
        // Portrait taps are swallowed with no action.
        return true;
    }

    @Override
    public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
        return false;
    }

    @Override
    public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
        return false;
    }

}
