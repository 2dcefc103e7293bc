/*
 * Static entry point for payments. init picks the Alipay online or sandbox environment, and
 * initWXPay stores the WeChat app id in PayConfig. pay then sends a PayRequest, by its type, to
 * the shared WXPay instance or to a fresh AlipayPayer. WeChat's result arrives later through an
 * activity that hands the intent to handleWXIntent and reports the outcome through the payWX
 * methods, all of which reach the same WXPay singleton.
 */
package com.dalretec.doctor.pay;

import android.content.Intent;

import com.alipay.sdk.app.EnvUtils;
import com.dalretec.doctor.pay.alipay.AlipayPayer;
import com.dalretec.doctor.pay.base.PayConfig;
import com.dalretec.doctor.pay.wx.WXPay;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class PayManager {

    public static void init(boolean online) {
        PayConfig.online = online;
        EnvUtils.setEnv(PayConfig.online ? EnvUtils.EnvEnum.ONLINE : EnvUtils.EnvEnum.SANDBOX);
    }

    public static void initWXPay(String appId) {
        PayConfig.appId = appId;
    }

    public static void pay(PayRequest request) {
        // A null request is dropped with no callback; a request whose pay type is null makes the
        // switch throw NullPointerException.
        if(request == null) {
            return;
        }
        switch (request.getPayType()) {
            case WePay:
                WXPay.getInstance().start2(request);
                break;
            case Alipay:
                new AlipayPayer().start2(request);
                break;
        }
    }

    public static void handleWXIntent(Intent intent, IWXAPIEventHandler eventHandler){
        WXPay.getInstance().handleIntent(intent, eventHandler);
    }

    public static void payWXSuccess() {
        WXPay.getInstance().reportSuccess();
    }

    public static void payWXError(int code, String errorMsg) {
        WXPay.getInstance().reportError(code, errorMsg);
    }

    public static void payWXCancel() {
        WXPay.getInstance().reportCancel();
    }

}
