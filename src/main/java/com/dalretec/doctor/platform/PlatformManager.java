/*
 * Static facade for third-party login and sharing that forwards each call to the QQPlatform,
 * WXPlatform or SinaPlatform singleton. Callers first run init and, for Sina, initSina, then start
 * a login or share with a listener. Results return later in one of two ways. The host activity's
 * onActivityResult must be forwarded to onActivityResult for logins and to onActivityResultShare
 * for QQ shares. WeChat's callback activity reports through handleWXIntent and the loginWX or
 * shareWX methods.
 */
package com.dalretec.doctor.platform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dalretec.doctor.platform.qq.QQPlatform;
import com.dalretec.doctor.platform.sina.SinaPlatform;
import com.dalretec.doctor.platform.wx.WXPlatform;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class PlatformManager {


    public static void init(Context context, String qqAppId, String wxAppId, String wxAppSecret)
    {
        // QQ and WeChat are set up together in this call; Sina needs initSina separately.
        QQPlatform.getInstance().init(qqAppId, context);
        WXPlatform.getInstance().init(wxAppId, wxAppSecret, context);
    }

    public static void initSina(Context context, String appKey, String redirectUrl, String scope){
        SinaPlatform.getInstance().init(context, appKey, redirectUrl, scope);
    }

    /**
     * 初始化分享的默认图片
     */
    public static void initShareDefaultImagePath(String imagePath){
        // The same path serves as QQ's share image and WeChat's share thumbnail.
        QQPlatform.getInstance().setImagePath(imagePath);
        WXPlatform.getInstance().setThumbPath(imagePath);
    }

    /*
     *
     * QQ Start
     *
     *
     * */

    /**
     * 发起 QQ 授权登录请求
     */
    public static void loginWithQQ(Activity activity, LoginListener loginListener) {
        // The listener is set before login starts, so the login result has a listener to report
        // to.
        QQPlatform.getInstance().setListener(loginListener);
        QQPlatform.getInstance().login(activity);
    }

    /**
     * 发起新浪微博授权登录请求
     */
    public static void loginWithSina(Activity activity, LoginListener loginListener) {
        // Sina takes the listener as an argument instead of through a separate setter call.
        SinaPlatform.getInstance().login(activity, loginListener);
    }

    /**
     * 上报 QQ 登录结果
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the QQ login request code reaches QQPlatform here, and QQ share results are not
        // forwarded by this method.
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_LOGIN) {
            QQPlatform.getInstance().onLoginResult(requestCode, resultCode, data);
        }
        // Every result, whatever its request code, is also passed to SinaPlatform.
        SinaPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /*
     *
     * QQ End
     *
     *
     * */


    /*
     *
     * 微信 Start
     *
     *
     * */

    /**
     * 发起微信登录请求
     */
    public static void loginWithWX(LoginListener loginListener) {
        WXPlatform.getInstance().login(loginListener);
    }

    /**
     * 上报微信登录请求
     */
    public static void handleWXIntent(Intent intent, IWXAPIEventHandler eventHandler){
        WXPlatform.getInstance().handleIntent(intent, eventHandler);
    }

    /**
     * 上报微信登录结果
     */
    public static void loginWXSuccess(String code, String openId) {
        WXPlatform.getInstance().onAuthCode(code, openId);
    }

    public static void loginWXSuccessNewUC(String code, String openId) {
        // Unlike loginWXSuccess, this passes code and openId straight to notifyLoginSuccess
        // instead of onAuthCode.
        WXPlatform.getInstance().notifyLoginSuccess(code, openId);
    }

    public static void loginWXError(int errCode, String errMsg) {
        WXPlatform.getInstance().reportLoginError(errCode, errMsg);
    }

    public static void loginWXCancel() {
        // A WeChat login cancel is routed to clearListeners rather than to a cancel notification.
        WXPlatform.getInstance().clearListeners();
    }


    /*
     *
     * 微信 End
     *
     *
     * */




    /*
     *
     * 分享 Start
     *
     *
     * */

    /**
     * 发起 QQ 分享（分享 web）
     */
    public static void shareWithQQ(Activity activity, String title, String description, String url, String imageUrl, PlatformCallback listener) {
        // QQ shares set the callback first and then share; WeChat shares pass the listener with
        // each call.
        QQPlatform.getInstance().setCallback(listener);
        QQPlatform.getInstance().shareWebpage(activity, title, description, url, imageUrl);
    }

    /**
     * 发起 QQ 分享（分享 pic）
     */
    public static void sharePicWithQQ(Activity activity, byte[] bits4Share, String filePath, PlatformCallback listener) {
        QQPlatform.getInstance().setCallback(listener);
        QQPlatform.getInstance().shareImage(activity, bits4Share, filePath);
    }

    /**
     * 发起微信分享（分享 web ，好友）
     */
    public static void shareWithWXFriends(String title, String description, String url, String imageUrl, PlatformCallback listener) {
        // WXSceneSession sends to a chat, while the moments variants use WXSceneTimeline.
        WXPlatform.getInstance().shareWebpage(title, description, url, imageUrl, SendMessageToWX.Req.WXSceneSession, listener);
    }

    /**
     * 发起微信分享（分享 web ，朋友圈）
     */
    public static void shareWithWXMoments(String title, String description, String url, String imageUrl, PlatformCallback listener) {
        WXPlatform.getInstance().shareWebpage(title, description, url, imageUrl, SendMessageToWX.Req.WXSceneTimeline, listener);
    }

    /**
     * 发起微信分享（分享 pic，好友）
     */
    public static void sharePicWithWXFriends(byte[] bits4Share, PlatformCallback listener) {
        // Image shares send raw bytes, and the scene constant again picks chat or moments.
        WXPlatform.getInstance().shareImage(SendMessageToWX.Req.WXSceneSession, bits4Share, listener);
    }

    /**
     * 发起微信分享（分享 pic，朋友圈）
     */
    public static void sharePicWithWXMoments(byte[] bits4Share, PlatformCallback listener) {
        WXPlatform.getInstance().shareImage(SendMessageToWX.Req.WXSceneTimeline, bits4Share, listener);
    }

    /**
     * 上报 QQ 分享结果
     */
    public static void onActivityResultShare(int requestCode, int resultCode, Intent data){
        // QQ 分享的请求码
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_QQ_SHARE) {
            // Other request codes are ignored, so this method and onActivityResult handle separate
            // codes.
            QQPlatform.getInstance().onShareResult(requestCode, resultCode, data);
        }
    }

    /**
     * 上报微信分享结果
     */
    public static void shareWXSuccess() {
        WXPlatform.getInstance().onShareSucceeded();
    }

    public static void shareWXError(int errCode, String errMsg) {
        WXPlatform.getInstance().reportShareError(errCode, errMsg);
    }

    public static void shareWXCancel() {
        WXPlatform.getInstance().onShareCancelled();
    }



    /*
     *
     * 分享 End
     *
     *
     * */

    /*
     * 各个平台client检测
     *
     * */

    public static boolean checkWXClientInstall(Context context) {
        // Each check delegates to its platform; BasePlatform answers true for any platform that
        // does not override isClientInstalled.
        return WXPlatform.getInstance().isClientInstalled(context);
    }

    public static boolean checkQQClientInstall(Context context) {
        return QQPlatform.getInstance().isClientInstalled(context);
    }
    public static boolean checkWBClientInstall(Context context) {
        return SinaPlatform.getInstance().isClientInstalled(context);
    }

}
