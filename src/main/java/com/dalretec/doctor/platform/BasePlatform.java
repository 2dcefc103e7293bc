/*
 * Base for login and share platforms, holding one login listener and one share listener. Success
 * and error notifications call the listener and then clear both listeners. Cancel notifications
 * call onCancel and leave both in place.
 */
package com.dalretec.doctor.platform;

import android.content.Context;
import android.text.TextUtils;

public class BasePlatform {

    protected LoginListener loginListener;

    protected PlatformCallback shareListener;

    protected void notifyLoginSuccess(LoginResult result) {
        if(loginListener != null) {
            loginListener.onSuccess(result);
            clearListeners();
        }
    }

    protected void notifyLoginError(PlatformException e) {
        if(loginListener != null) {
            String message = e.getMessage();
            // The original error code is replaced by 0, and an empty message becomes a default
            // text.
            loginListener.onError(new PlatformException(0, TextUtils.isEmpty(message) ? "获取登录授权数据失败" : message));
            clearListeners();
        }
    }

    protected void notifyLoginCancel() {
        if(loginListener != null) {
            loginListener.onCancel();
        }
    }

    protected void notifyShareSuccess(){
        if(shareListener != null) {
            shareListener.onSuccess();
            clearListeners();
        }
    }

    protected void notifyShareError(PlatformException e){
        if(shareListener != null) {
            // Unlike a login error, a share error keeps its original code.
            shareListener.onFailure(new PlatformException(e.code,TextUtils.isEmpty(e.getMessage()) ? "分享失败":e.getMessage()));
            clearListeners();
        }
    }

    protected void notifyShareCancel(){
        if(shareListener != null) {
            shareListener.onCancel();
        }
    }

    private void clearListeners() {
        loginListener = null;
        shareListener = null;
    }
    /**
     * Returns true unless a subclass overrides it.
     */
    public boolean isClientInstalled(Context context) {
        return true;
    }
}
