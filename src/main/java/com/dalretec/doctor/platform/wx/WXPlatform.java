/*
 * Wraps the WeChat Open SDK in a singleton for login and for sharing images or web pages. Login
 * sends an auth request tagged with a random state. onAuthCode checks the returned state,
 * exchanges the code for a token through WXController, and then fetches the profile before
 * reporting a LoginResult. Share results, external login errors and cancellations come in through
 * the public report methods, which forward to the inherited notify methods. init must run first,
 * because login and both share methods throw NullPointerException while api is null.
 */
package com.dalretec.doctor.platform.wx;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dalretec.doctor.platform.BasePlatform;
import com.dalretec.doctor.platform.LoginListener;
import com.dalretec.doctor.platform.LoginResult;
import com.dalretec.doctor.platform.PlatformCallback;
import com.dalretec.doctor.platform.PlatformException;
import com.dalretec.doctor.platform.PlatformType;
import com.dalretec.doctor.platform.wx.model.AccessTokenResponse;
import com.dalretec.doctor.platform.wx.model.UserInfoResponse;
import com.dalretec.doctor.platform.wx.net.ResultObserver;
import com.dalretec.doctor.platform.wx.net.WXController;
import com.dalretec.doctor.utils.BitmapUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.security.SecureRandom;
import java.util.concurrent.locks.ReentrantLock;

public class WXPlatform extends BasePlatform {
    /**
     * Static, so every caller of getInstance locks the same object while the instance is checked
     * and created.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private static WXPlatform instance = null;
    private IWXAPI api;
    private String appId;
    /**
     * Sent with the appId and auth code in fetchSession to obtain the access token.
     */
    private String appSecret;
    /**
     * Fallback thumbnail file that shareWebpage uses when imgUrl is empty or loading that image
     * throws.
     */
    private String thumbPath;
    /**
     * Source of the random bytes in each login state.
     */
    private final SecureRandom secureRandom = new SecureRandom();
    /**
     * State of the login in progress. login sets it and the next onAuthCode clears it, so each
     * state can match at most once.
     */
    private String loginState;

    private WXPlatform() {
        super();
    }

    /**
     * Returns the singleton instance of this object.
     */
    public static WXPlatform getInstance() {
        // Holding the lock across the null check and the creation keeps concurrent first calls
        // from building two instances.
        try {
            lock.lock();
            if (null == instance) {
                instance = new WXPlatform();
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    /**
     * @param appId     App Id
     * @param appSecret App Secret
     */
    public void init(String appId, String appSecret, Context context) {
        this.appId = appId;
        this.appSecret = appSecret;
        api = WXAPIFactory.createWXAPI(context, appId, true);
        // Registers the same appId the API handle was created with.
        api.registerApp(appId);
    }

    /**
     * @param path ThumbImage路径
     */
    public void setThumbPath(String path) {
        this.thumbPath = path;
    }

    /**
     * @param listener LoginListener
     */
    public void login(LoginListener listener) {
        if (api == null) {
            throw new NullPointerException("wxapi is null,call Platform.init in Applicatio");
        }
        // Stored before the install check so that the -101 error also reaches this listener.
        this.loginListener = listener;
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // A new state on every login replaces the earlier one, so a reply to an older request
            // fails the check in onAuthCode.
            loginState = generateLoginState();
            req.state = loginState;
            api.sendReq(req);
        } else {
            notifyLoginError(new PlatformException(-101, "请安装微信客户端！"));
        }
    }

    @Override
    public boolean isClientInstalled(Context context) {
        return api != null && api.isWXAppInstalled();
    }

    /**
     * @param targetScene 分享场景
     * @param imageBytes  要分享的图片
     * @param callback    {@link PlatformCallback}实现
     */
    public void shareImage(final int targetScene, byte[] imageBytes, PlatformCallback callback) {
        if (api == null) {
            throw new NullPointerException("wxapi is null,call Platform.init in Applicatio");
        }
        // Set first so that the -104 and -101 errors below reach this callback.
        shareListener = callback;
        if (api.isWXAppInstalled()) {
            // 初始化一个WXImageObject对象，填充图片
            WXImageObject imageObject = new WXImageObject(imageBytes);
            // 初始化WXMediaMessage对象，填充图片MediaObject
            WXMediaMessage message = new WXMediaMessage();
            message.mediaObject = imageObject;
            // Decoded only to build the thumbnail, since the full bytes already travel in
            // imageObject. Undecodable bytes stop the share with -104 before any request is sent.
            Bitmap bmp = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            if (bmp == null) {
                notifyShareError(new PlatformException(-104, "分享的图片无效"));
                return;
            }
            // Uses integer division by 200, and the larger quotient scales both sides so the
            // aspect ratio holds. For example, 1000x600 gives 5 and 3, so the factor is 5 and the
            // thumbnail is 200x120. 450x150 gives 2 and 0, so the thumbnail is 225x75.
            int xx = bmp.getWidth() / 200;
            int yy = bmp.getHeight() / 200;
            int tempXY = xx > yy ? xx : yy;
            // images smaller than 200px keep their size
            if (tempXY < 1) {
                tempXY = 1;
            }
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / tempXY, bmp.getHeight() / tempXY, true);
            // createScaledBitmap may hand back the source itself when the size is unchanged
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            message.thumbData = BitmapUtils.bmpToByteArray(thumbBmp, true);

            // 构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Prefix "img" followed by the current milliseconds.
            req.transaction = generateTransaction("img");
            req.message = message;
            // Any scene other than 0 is sent as 1, so only two scenes can be requested.
            req.scene = targetScene == 0 ? 0 : 1;
            //调用api接口发送数据到微信
            api.sendReq(req);
        } else {
            notifyShareError(new PlatformException(-101, "请安装微信客户端！"));
        }
    }

    /**
     * @param title       网页标题
     * @param description 网页描述
     * @param url         webUrl
     * @param imgUrl      icon网络图路径
     * @param targetScene 分享场景
     * @param callback    {@link PlatformCallback}实现
     */
    public void shareWebpage(String title, String description, String url, String imgUrl, final int targetScene, PlatformCallback callback) {
        if (api == null) {
            throw new NullPointerException("wxapi is null,call Platform.init in Applicatio");
        }
        shareListener = callback;
        if (api.isWXAppInstalled()) {


            // The thumbnail may be loaded from a URL, so the message is built on the thread pool
            // and sent on the main thread in onPostExecute.
            new AsyncTask<String, Void, WXMediaMessage>() {
                @Override
                protected WXMediaMessage doInBackground(String... params) {
                    return buildMessage(params);
                }

                @Override
                protected void onPostExecute(WXMediaMessage message) {
                    sendMessage(message);
                }

                protected WXMediaMessage buildMessage(String... params) {
                    // These indexes follow the argument order given to executeOnExecutor: title,
                    // description, url, imgUrl.
                    String title = params[0];
                    String description = params[1];
                    String url = params[2];
                    String imgUrl = params[3];
                    WXWebpageObject webpage = new WXWebpageObject();
                    webpage.webpageUrl = url;
                    WXMediaMessage msg = new WXMediaMessage(webpage);
                    msg.title = title;
                    msg.description = description;
                    // If even the thumbPath fallback throws, the exception is only printed and the
                    // message is sent without a thumbnail.
                    try {
                        if (!TextUtils.isEmpty(imgUrl)) {
                            try {
                                Bitmap bmp = BitmapUtils.getLocalOrNetBitmap(imgUrl);
                                // Always 150x150, so a non-square image is stretched.
                                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                                msg.setThumbImage(thumbBmp);
                            } catch (Exception e) {
                                // Any failure while loading or scaling the image from imgUrl falls
                                // back to the thumbPath file.
                                Bitmap thumbBmp = BitmapFactory.decodeFile(thumbPath);
                                Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
                                msg.setThumbImage(thumb);
                            }
                        } else {
                            Bitmap thumbBmp = BitmapFactory.decodeFile(thumbPath);
                            Bitmap thumb = Bitmap.createScaledBitmap(thumbBmp, 150, 150, true);
                            msg.setThumbImage(thumb);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return msg;
                }

                protected void sendMessage(WXMediaMessage msg) {
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = generateTransaction("webpage");
                    req.message = msg;
                    // Uses the same mapping as shareImage: 0 stays 0 and anything else becomes 1.
                    req.scene = targetScene == 0 ? 0 : 1;
                    api.sendReq(req);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, title, description, url, imgUrl);
        } else {
            notifyShareError(new PlatformException(-101, "请安装微信客户端！"));
        }
    }

    private String generateTransaction(String type) {
        // For example, "webpage" yields "webpage" followed by the milliseconds, and a null type
        // yields the milliseconds alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Produces a fixed prefix followed by 32 lowercase hex digits from 16 random bytes.
     */
    private String generateLoginState() {
        byte[] bytes = new byte[16];
        secureRandom.nextBytes(bytes);
        StringBuilder sb = new StringBuilder("cytavio_wx_login_");
        for (byte b : bytes) {
            // Masking with 0xff turns each byte into 0–255, so each byte gives exactly two digits;
            // for example, -1 becomes ff.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * First login stage: exchanges the auth code for a token. A request failure, or a response
     * without an access token, is reported as -102.
     */
    private void fetchSession(String code) {
        ResultObserver<AccessTokenResponse> observer = new ResultObserver<AccessTokenResponse>() {
            @Override
            public void onFailure(String err, int code) {
                notifyLoginError(new PlatformException(-102, "获取用户session失败"));
            }

            @Override
            public void onSuccess(AccessTokenResponse response) {
                if (response != null && !TextUtils.isEmpty(response.accessToken)) {
                    fetchUserInfo(response.accessToken, response.openId);
                } else {
                    notifyLoginError(new PlatformException(-102, "获取用户session失败"));
                }
            }
        };
        WXController.getSessionToken(appId, appSecret, code).subscribeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public void onAuthCode(String code, String state) {
        // The stored state is cleared before the comparison, so it is used up even when the check
        // fails. A repeated callback, or one with no login in progress, is rejected as -105.
        String expectedState = loginState;
        loginState = null;
        if (expectedState == null || !expectedState.equals(state)) {
            notifyLoginError(new PlatformException(-105, "登录授权校验失败"));
            return;
        }
        fetchSession(code);
    }

    public void notifyLoginSuccess(String token, String openId) {
        // Reports straight to loginListener, bypassing the inherited notify method. The result
        // carries no nickname or avatar.
        if (loginListener != null) {
            LoginResult result = new LoginResult();
            result.accessToken = token;
            result.openId = openId;
            result.platformType = PlatformType.WX;
            loginListener.onSuccess(result);
        }
    }

    /**
     * Second login stage: fetches the profile for the token and openId obtained in fetchSession. A
     * failure or a null response is reported as -103.
     */
    private void fetchUserInfo(final String token, final String openId) {
        ResultObserver<UserInfoResponse> observer = new ResultObserver<UserInfoResponse>() {
            @Override
            public void onFailure(String err, int code) {
                notifyLoginError(new PlatformException(-103, "获取用户信息失败"));
            }

            @Override
            public void onSuccess(UserInfoResponse response) {
                if (response != null) {
                    LoginResult loginResult = new LoginResult();
                    // The token and openId come from the session step; only the nickname and
                    // avatar are read from the profile.
                    loginResult.accessToken = token;
                    loginResult.openId = openId;
                    loginResult.platformType = PlatformType.WX;
                    loginResult.nickname = response.nickname;
                    loginResult.avatarUrl = response.headImgUrl;

                    notifyLoginSuccess(loginResult);
                } else {
                    notifyLoginError(new PlatformException(-103, "获取用户信息失败"));
                }
            }
        };
        WXController.getUserInfo(token, openId).subscribeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Lets outside code report a login failure with its own error code and reason.
     */
    public void reportLoginError(int errorCode, String reason) {
        notifyLoginError(new PlatformException(errorCode, reason));
    }

    /**
     * Reports a login cancellation through notifyLoginCancel. No field of this class is changed
     * here.
     */
    public void clearListeners() {
        notifyLoginCancel();
    }

    public void onShareSucceeded() {
        // Lets outside code report the outcome of a share to the callback set by the share
        // methods.
        notifyShareSuccess();
    }

    public void onShareCancelled() {
        notifyShareCancel();
    }

    public void reportShareError(int errorCode, String msg) {
        notifyShareError(new PlatformException(errorCode, msg));
    }

    public void handleIntent(Intent intent, IWXAPIEventHandler eventHandler) {
        // Passes the intent to the SDK, which dispatches the request or response to eventHandler.
        // This needs init to have created api.
        api.handleIntent(intent, eventHandler);
    }
}
