// Stand-in for the Weibo SDK (com.sina.weibo.sdk, 4.x API): receives the outcome of a Weibo authorisation.
package com.sina.weibo.sdk.auth;

public interface WbAuthListener {

    void onSuccess(Oauth2AccessToken token);

    void cancel();

    void onFailure(WbConnectErrorMessage errorMessage);
}
