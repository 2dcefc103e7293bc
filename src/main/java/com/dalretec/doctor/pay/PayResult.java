/*
 * Immutable outcome record pairing the request's order id with the provider that reported it,
 * built by each payer.
 */
package com.dalretec.doctor.pay;

@SuppressWarnings("unused")
public class PayResult {

    private String orderId;
    private PayType payType;

    public PayResult(String orderId, PayType payType) {
        this.orderId = orderId;
        this.payType = payType;
    }

    public String getOrderId() {
        return orderId;
    }

    public PayType getPayType() {
        return payType;
    }
}
