/*
 * Wraps the Weibo SDK in a singleton that offers login only. init registers the app's AuthInfo
 * with WbSdk, and login starts SSO authorization. A valid token then leads to a UsersAPI profile
 * request, and its response is turned into a LoginResult. Outcomes reach the LoginListener passed
 * to login through the inherited notify methods. The hosting activity must forward
 * onActivityResult so the SsoHandler from the latest login can finish authorization.
 */
package com.dalretec.doctor.platform.sina;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalretec.doctor.platform.BasePlatform;
import com.dalretec.doctor.platform.LoginListener;
import com.dalretec.doctor.platform.LoginResult;
import com.dalretec.doctor.platform.PlatformException;
import com.dalretec.doctor.platform.PlatformType;
import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbConnectErrorMessage;
import com.sina.weibo.sdk.openapi.models.User;

import java.util.concurrent.locks.ReentrantLock;

public class SinaPlatform extends BasePlatform {
    /**
     * Static, so every caller of getInstance locks the same object while the instance is checked
     * and created.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private static SinaPlatform instance = null;
    private AuthInfo authInfo;
    /**
     * Replaced on each login, so onActivityResult forwards only to the latest authorization.
     */
    private com.sina.weibo.sdk.auth.sso.SsoHandler ssoHandler;
    /**
     * Saved by init because fetchUserInfo needs it to build UsersAPI.
     */
    private String appKey;


    private SinaPlatform() {
        super();
    }

    /**
     * Returns the singleton instance of this object.
     */
    public static SinaPlatform getInstance() {
        // Holding the lock across the null check and the creation keeps concurrent first calls
        // from building two instances.
        try {
            lock.lock();
            if (null == instance) {
                instance = new SinaPlatform();
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    /**
     * @param context     上下文对象
     * @param appKey      应用key
     * @param redirectUrl 回调地址
     * @param scope       权限范围
     */
    public void init(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        // init must run before login, because this AuthInfo is installed into WbSdk and appKey is
        // read later by fetchUserInfo.
        authInfo = new AuthInfo(context, appKey, redirectUrl, scope);
        WbSdk.install(context, authInfo);
    }

    /**
     * @param activity 上下文对象{@link Activity}
     */
    public void login(Activity activity, LoginListener loginListener) {
        // Stored before authorizing so that every callback of this attempt reports to this
        // listener.
        this.loginListener = loginListener;
        ssoHandler = new com.sina.weibo.sdk.auth.sso.SsoHandler(activity);
        // The auth listener captures the activity, which later serves as the context for the
        // profile request.
        ssoHandler.authorize(createAuthListener(activity));
    }

    @Override
    public boolean isClientInstalled(Context context) {
        return WbSdk.isWbInstall(context);
    }

    private com.sina.weibo.sdk.auth.WbAuthListener createAuthListener(final Activity activity) {
        return new com.sina.weibo.sdk.auth.WbAuthListener() {
            @Override
            public void onSuccess(Oauth2AccessToken accessToken) {
                // The user profile is fetched only when accessToken.isSessionValid() returns true. Otherwise
                // the login fails with -301.
                if (accessToken.isSessionValid()) {
                    fetchUserInfo(activity, appKey, accessToken);
                } else {
                    notifyLoginError(new PlatformException(-301, "获取accessToken失败"));
                }
            }

            @Override
            public void cancel() {
                notifyLoginCancel();
            }

            @Override
            public void onFailure(WbConnectErrorMessage error) {
                // Authorization failures reuse code -301 but with an empty message, unlike the
                // invalid-session case, which carries a message.
                notifyLoginError(new PlatformException(-301, ""));
            }
        };
    }

    private void fetchUserInfo(Context context, String appKey, final Oauth2AccessToken accessToken) {
        // accessToken.getUid() must be a decimal string within long range, or Long.parseLong throws
        // NumberFormatException.
        long uid = Long.parseLong(accessToken.getUid());
        // The appKey parameter is the field value passed in by the auth listener.
        com.sina.weibo.sdk.openapi.UsersAPI usersAPI = new com.sina.weibo.sdk.openapi.UsersAPI(context, appKey, accessToken);
        usersAPI.show(uid, new com.sina.weibo.sdk.net.RequestListener() {
            @Override
            public void onComplete(String response) {
                User user = User.parse(response);
                LoginResult result = new LoginResult();
                result.avatarUrl = user.avatar_large;
                result.nickname = user.name;
                result.platformType = PlatformType.SINA;
                // The token and uid come from the OAuth token, while the avatar and name come from
                // the parsed profile.
                result.accessToken = accessToken.getToken();
                result.openId = accessToken.getUid();

                notifyLoginSuccess(result);
            }

            @Override
            public void onWeiboException(com.sina.weibo.sdk.exception.WeiboException error) {
                // Any failure of the profile request is reported as code -302 with an empty
                // message.
                notifyLoginError(new PlatformException(-302, ""));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // ssoHandler is null before the first login, so results arriving earlier are ignored.
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }
}
