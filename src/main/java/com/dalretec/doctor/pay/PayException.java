/*
 * Checked exception carrying a payment error code string, such as Alipay's resultStatus, beside
 * the message.
 */
package com.dalretec.doctor.pay;

public class PayException extends Exception {

    private String code;

    public PayException(String code, String msg) {
        super(msg);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
