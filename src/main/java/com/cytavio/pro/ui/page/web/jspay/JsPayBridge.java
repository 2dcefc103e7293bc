/*
 * Runs a payment that a web page asked for. onPay builds a PayRequest from the page's model and
 * attaches a callback. The callback maps each outcome to a result code and message and returns it
 * to the page with sendPayResult. PayManager.pay starts the payment, and the outcome arrives later
 * through that callback.
 */
package com.cytavio.pro.ui.page.web.jspay;

import android.app.Activity;
import android.content.Context;

import com.dalretec.doctor.lib.hybrid.protocol.async.PayProtocol;
import com.dalretec.doctor.lib.hybrid.protocol.model.JSPayModel;
import com.dalretec.doctor.lib.hybrid.protocol.model.JSPayResponseModel;
import com.dalretec.doctor.pay.PayCallback;
import com.dalretec.doctor.pay.PayException;
import com.dalretec.doctor.pay.PayManager;
import com.dalretec.doctor.pay.PayRequest;
import com.dalretec.doctor.pay.PayResult;
import com.dalretec.doctor.pay.PayType;

/**
 * 网页发起的支付: payType 1 支付宝, 2 微信 (与积分购买的 platformType 相同).
 * 回复网页的 result: 0 成功, 1 处理中, 2 失败, 3 取消.
 */
public class JsPayBridge extends PayProtocol {

    public JsPayBridge(Context context) {
        super(context);
    }

    @Override
    public void onPay(final JSPayModel payModel) {
        PayRequest request = new PayRequest();
        // The context given to the constructor must be an Activity, otherwise this cast throws
        // ClassCastException.
        request.setActivity((Activity) context);
        request.setOrderId(payModel.getOrderNo());
        request.setOrderInfo(payModel.getOrderInfo());
        // Only 2 selects WePay. Every other value, including 1 and unexpected ones such as 0, goes
        // to Alipay.
        request.setPayType(payModel.getPayType() == 2 ? PayType.WePay : PayType.Alipay);
        // Each reply carries the original payModel, so the page can match the result to its order.
        request.setCallback(new PayCallback() {
            @Override
            public void onSuccess(PayResult result) {
                sendPayResult(new JSPayResponseModel(0, "支付成功", payModel));
            }

            @Override
            public void onProcessing(PayResult result) {
                sendPayResult(new JSPayResponseModel(1, "支付处理中", payModel));
            }

            @Override
            public void onError(PayException e) {
                sendPayResult(new JSPayResponseModel(2, "支付失败", payModel));
            }

            @Override
            public void onCancel() {
                sendPayResult(new JSPayResponseModel(3, "支付取消", payModel));
            }
        });
        PayManager.pay(request);
    }
}
