package com.dalretec.doctor.lib.hybrid.protocol.model;

/**
 * A payment the page asks for (pay): the channel, the order number and the channel's order info.
 */
public class JSPayModel extends BaseHybridMode {

    private int payType;
    private String orderNo;
    private String orderInfo;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
