/*
 * Mutable holder for one payment: the activity that starts it, the order id echoed back in
 * PayResult, the provider-specific order string, the provider choice and the callback.
 */
package com.dalretec.doctor.pay;

import android.app.Activity;

@SuppressWarnings("unused")
public class PayRequest {

    /**
     * Set to null by BasePayer.release once an outcome is delivered, so the payer stops holding
     * the activity.
     */
    private Activity activity;

    private String orderId;

    /**
     * Passed unchanged to Alipay's payV2, or parsed by WXPay into a WeChat PayReq.
     */
    private String orderInfo;

    private PayType payType;

    private PayCallback callback;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public PayType getPayType() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public PayCallback getCallback() {
        return callback;
    }

    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }
}
