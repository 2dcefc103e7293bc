/*
 * Drives a WeChat payment through one shared instance. start2 stores the request, creates and
 * registers an IWXAPI, parses the order string into a PayReq and sends it to the WeChat app. The
 * reply comes back through an activity that calls handleIntent with the api kept from the last
 * start2, then calls reportSuccess, reportError or reportCancel, which reach the callback through
 * BasePayer. Because the instance is shared, a new start2 replaces the pending request and
 * callback of an earlier one.
 */
package com.dalretec.doctor.pay.wx;

import android.content.Intent;
import android.widget.Toast;

import com.dalretec.doctor.pay.PayException;
import com.dalretec.doctor.pay.PayRequest;
import com.dalretec.doctor.pay.PayResult;
import com.dalretec.doctor.pay.PayType;
import com.dalretec.doctor.pay.base.BasePayer;
import com.dalretec.doctor.pay.base.PayConfig;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

/**
 * 微信支付
 */
@SuppressWarnings("ALL")
public class WXPay extends BasePayer {

    private static WXPay instance;

    private IWXAPI api;

    private static final ReentrantLock lock = new ReentrantLock();

    private WXPay() {
    }

    /**
     * Lazy singleton created under a static lock, so concurrent first calls build only one
     * instance.
     */
    public static WXPay getInstance() {
        try {
            lock.lock();
            if (instance == null) {
                instance = new WXPay();
            }
        } finally {
            lock.unlock();
        }
        return instance;
    }

    @Override
    public void start2(PayRequest request) {
        super.start2(request);

        api = WXAPIFactory.createWXAPI(request.getActivity(), null);
        // registerApp uses PayConfig.appId, which stays null unless PayManager.initWXPay ran
        // first.
        api.registerApp(PayConfig.appId);

        if(api.isWXAppInstalled()) {
            BaseReq req = buildRequest(request.getOrderInfo());
            if (req == null) {
                reportError(BaseResp.ErrCode.ERR_COMM, "订单信息解析失败");
            } else {
                api.sendReq(req);
            }
        }else {
            // When WeChat is not installed only a toast appears; no callback fires and the request
            // stays held.
            Toast mToast = Toast.makeText(request.getActivity(), "你的设备未安装微信, 请安装后重试", Toast.LENGTH_SHORT);
            mToast.show();
        }
    }

    private BaseReq buildRequest(String info) {
        PayReq req = new PayReq();
        try {

            // Keeps the text after the first ':' up to the last '}'. For example,
            // {"data":{"appid":"a"}} gives {"appid":"a"}. Without a '}', substring throws and null
            // is returned.
            String json = info.substring(info.indexOf(":") + 1, info.lastIndexOf("}")).trim();
            JSONObject jsonObject = new JSONObject(json);
            // optString yields an empty string for a missing key, so only a parse failure returns
            // null. For example, "{}" has no ':', so indexOf gives -1, the substring starts at 0
            // and is "{", which JSONObject rejects.
            req.appId = jsonObject.optString("appid");
            req.partnerId = jsonObject.optString("mch_id");
            req.prepayId = jsonObject.optString("prepay_id");
            req.nonceStr = jsonObject.optString("nonce_str");
            req.timeStamp = jsonObject.optString("timestamp");
            req.packageValue = "Sign=WXPay";
            req.sign = jsonObject.optString("appSign");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return req;
    }

    /**
     * 处理微信应用激活之后的返回结果
     */
    public void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Before any start2 the api is null, so the intent is ignored and the handler is never
        // called.
        if(api == null) {
            return;
        }
        api.handleIntent(intent, handler);
    }

    public void reportSuccess() {
        if(request == null) {
            return;
        }

        notifySuccess(new PayResult(request.getOrderId(), PayType.WePay));
    }

    public void reportError(int code, String errorMsg) {
        notifyError(new PayException(String.valueOf(code), errorMsg));
    }

    public void reportCancel() {
        notifyCancel();
    }
}
