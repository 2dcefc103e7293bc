package com.dalretec.doctor.lib.hybrid.protocol.model;

/**
 * The outcome of a page's payment, sent back to it: a status, a message and the order it was for.
 */
public class JSPayResponseModel extends BaseHybridMode {

    private int payStatus;
    private String message;
    private JSPayModel payModel;

    public JSPayResponseModel(int payStatus, String message, JSPayModel payModel) {
        this.payStatus = payStatus;
        this.message = message;
        this.payModel = payModel;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public String getMessage() {
        return message;
    }

    public JSPayModel getPayModel() {
        return payModel;
    }
}
