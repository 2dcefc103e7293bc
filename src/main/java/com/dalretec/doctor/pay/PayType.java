/*
 * Selects the provider in PayManager.pay: Alipay, or WePay for WXPay.
 */
package com.dalretec.doctor.pay;

public enum PayType {

    Alipay,
    WePay
}
