// Stand-in for the Weibo SDK (com.sina.weibo.sdk, 4.x API): the users/show call of Weibo's open API, which this build never contacts.
package com.sina.weibo.sdk.openapi;

import android.content.Context;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;

public class UsersAPI {

    private final String appKey;
    private final Oauth2AccessToken accessToken;

    public UsersAPI(Context context, String appKey, Oauth2AccessToken accessToken) {
        this.appKey = appKey;
        this.accessToken = accessToken;
    }

    /**
     * Weibo's API is out of reach here: reports an exception.
     */
    public void show(long uid, RequestListener listener) {
        listener.onWeiboException(new WeiboException("Weibo API unavailable (users/show " + uid + ")"));
    }
}
