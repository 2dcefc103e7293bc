/*
 * Builds the parameter maps for two WeChat OAuth calls and passes them to the shared WXNetService,
 * which sends them as GET query parameters and parses the reply into the given model class. The
 * accessToken and openId parsed by getSessionToken match the two values that getUserInfo sends, so
 * a login flow calls these methods in that order.
 */
package com.dalretec.doctor.platform.wx.net;

import com.dalretec.doctor.platform.wx.model.AccessTokenResponse;
import com.dalretec.doctor.platform.wx.model.UserInfoResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

/**
 * @file
 * 微信登录接口请求调用
 */
public class WXController {

    public static Observable<AccessTokenResponse> getSessionToken(String appId, String appSecurity,
                                                                  String code) {
        Map<String, Object> params = new HashMap<>();
        params.put("appid", appId);
        params.put("secret", appSecurity);
        params.put("code", code);
        params.put("grant_type", "authorization_code");
        return WXNetService.getInstance()
                .request(params, "sns/oauth2/access_token",
                        AccessTokenResponse.class);
    }

    public static Observable<UserInfoResponse> getUserInfo(String accessToken, String openID) {
        Map<String, Object> params = new HashMap<>();
        params.put("access_token", accessToken);
        params.put("openid", openID);
        return WXNetService.getInstance()
                .request(params, "sns/userinfo", UserInfoResponse.class);
    }
}
