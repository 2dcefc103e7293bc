// Stand-in for the QQ open SDK (Tencent open_sdk): fetches the signed-in user's profile from QQ's servers, which this build never contacts.
package com.tencent.connect;

import android.content.Context;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {

    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * QQ's profile service is out of reach here: reports an error.
     */
    public void getUserInfo(IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(-1, "QQ service unavailable", "user info of " + token.getOpenId()));
        }
    }
}
