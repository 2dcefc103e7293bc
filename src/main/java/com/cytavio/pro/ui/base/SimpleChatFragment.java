/*
 * Adds chat login on top of the base fragment. When the base check in ensureChatReady fails, it
 * shows loadingView, registers itself as a RongYunManager login callback and starts a login, then
 * returns false so the caller waits. Every login outcome posts message 1 to hideLoadingHandler to
 * hide the loading view. On success it then calls onChatReady, the hook subclasses override to go
 * on. onDestroyChat removes the callback so the manager stops calling into this fragment.
 */
package com.cytavio.pro.ui.base;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.cytavio.pro.thirdparty.rongcloud.manager.RongYunManager;
import com.cytavio.pro.util.ToastUtils;

import io.rong.imlib.RongIMClient;

public abstract class SimpleChatFragment extends SimpleBaseFragment implements RongYunManager.LoginCallback {

    @Override
    protected boolean ensureChatReady() {

        if (!super.ensureChatReady()) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startLoading();
            // The callback is added before login() is called, so a result that arrives straight
            // away still reaches this fragment.
            RongYunManager.getInstance().addLoginCallback(this);
            RongYunManager.getInstance().login();
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDestroyChat() {
        super.onDestroyChat();
        RongYunManager.getInstance().removeLoginCallback(this);
    }

    @Override
    public void onRemoteError(String s) {
        // A non-empty message is shown as a toast. An empty one falls back to onServerError, but
        // only when the network is available.
        hideLoadingHandler.sendEmptyMessage(1);
        if (!TextUtils.isEmpty(s)) {
            ToastUtils.showLongToast(s);
        } else {
            if (isNetworkAvailable(true)) {
                onServerError();
            }
        }
    }

    @Override
    public void onLoginFailed() {
        hideLoadingHandler.sendEmptyMessage(1);
        ToastUtils.showLongToast("登录聊天失败,请重试!");
    }

    @Override
    public void onLoginError(RongIMClient.ErrorCode errorCode) {
        hideLoadingHandler.sendEmptyMessage(1);
        if (isNetworkAvailable(true)) {
            ToastUtils.showLongToast("登录聊天失败,请重试!");
        }
    }

    @Override
    public void onLoginSuccess(String userId) {
        hideLoadingHandler.sendEmptyMessage(1);
        onChatReady();
    }

    protected void onChatReady() {
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment. Posting
     * message 1 therefore hides the view on that thread, whichever thread the login callback runs
     * on.
     */
    private Handler hideLoadingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadingView.setVisibility(View.GONE);
                    break;
            }
        }
    };


}
