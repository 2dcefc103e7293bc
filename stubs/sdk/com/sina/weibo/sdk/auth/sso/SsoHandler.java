// Stand-in for the Weibo SDK (com.sina.weibo.sdk, 4.x API): Weibo authorisation through the Weibo app, which this build cannot reach.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;

public class SsoHandler {

    private final Activity activity;
    private WbAuthListener listener;

    public SsoHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * Needs the Weibo app (or Weibo's web login): reports a failure.
     */
    public void authorize(WbAuthListener listener) {
        this.listener = listener;
        listener.onFailure(new WbConnectErrorMessage("-1", "Weibo authorisation unavailable"));
    }

    /**
     * The result of the Weibo authorisation activity: the token in the extras, or a cancel.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
        if (listener == null) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("access_token") == null) {
            listener.cancel();
            return;
        }
        Oauth2AccessToken token = new Oauth2AccessToken(data.getStringExtra("access_token"),
                data.getStringExtra("expires_in") == null ? "0" : data.getStringExtra("expires_in"));
        token.setUid(data.getStringExtra("uid"));
        listener.onSuccess(token);
    }
}
