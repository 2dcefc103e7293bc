/*
 * Answers the page's "getUserInfo" bridge call, asking the subclass for the login state and the
 * user data. The request may set isNeedLogin. Unless that is false, a logged-out user gets an
 * empty reply. Otherwise the page gets a JSON envelope: result 0 with the profile, or result 1
 * with an empty data object. Both branches reply through the same callback.
 */
package com.dalretec.doctor.lib.hybrid.protocol.async;

import android.content.Context;
import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dalretec.doctor.lib.hybrid.protocol.model.JSUserInfoModel;
import com.cytavio.pro.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class UserInfoProtocol extends AsyncProtocolBase {

    public UserInfoProtocol(Context context) {
        super(context);
    }

    @Override
    public BridgeHandler createHandler() {
        return new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {
                handleRequest(data, callback);
            }
        };
    }

    private void handleRequest(String data, CallBackFunction callback) {
        LogUtils.i("DRWebActivity handler = getUserInfo, data from web = " + data);
        // Login is required by default, and this default stays when data is empty or its JSON is
        // malformed.
        boolean isNeedLogin = true;
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jo = new JSONObject(data);
                // optBoolean also reads the strings "true" and "false". For example, {} keeps true
                // and {"isNeedLogin":false} makes it false.
                isNeedLogin = jo.optBoolean("isNeedLogin", true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // answer with an empty payload instead of the user info in this case
        if (isNeedLogin && !isLoggedIn()) {
            callback.onCallBack("");
        } else {
            // Reached when login is not required or the user is logged in. In the first case a
            // logged-out user still gets the envelope, built from whatever getUserInfoModel
            // returns.
            sendUserInfo(callback);
        }
    }

    private void sendUserInfo(CallBackFunction callback) {
        JSONObject jo = new JSONObject();
        try {
            jo.put("msg", "");
            JSONObject userInfoJo = new JSONObject();
            JSUserInfoModel model = getUserInfoModel();
            // A null model yields {"msg":"","result":1,"data":{}}.
            if (model != null) {
                jo.put("result", 0);
                // org.json removes a key when it is given null, so profile fields whose getters
                // return null are left out of "data".
                userInfoJo.put("customerId", model.getCustomerId());
                userInfoJo.put("nickname", model.getNickname());
                userInfoJo.put("avatarUrl", model.getAvatarUrl());
                userInfoJo.put("userId", model.getUserId());
                userInfoJo.put("mobile", model.getMobile());
                userInfoJo.put("accessToken", model.getAccessToken());
            } else {
                jo.put("result", 1);
            }
            jo.put("data", userInfoJo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The reply is sent even if building it threw, in which case it may lack some keys.
        callback.onCallBack(jo.toString());
    }

    @Override
    public String getProtocolName() {
        return "getUserInfo";
    }

    public abstract boolean isLoggedIn();

    public abstract JSUserInfoModel getUserInfoModel();
}
