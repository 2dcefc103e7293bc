/*
 * Holds the server's order response, an order number and a raw order string that is handed to the
 * payment SDK. For WeChat, getWeiXinOrderInfo pulls an embedded JSON object out of that string,
 * parses it into PayRequest, and copies the fields into the SDK's PayReq.
 */
package com.cytavio.pro.ui.page.score;

import com.google.gson.Gson;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class OrderInfoModel extends DRBaseModel {
    public String orderNo;
    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    /**
     * Returns the raw order string unchanged, the same value as getOrderInfo.
     */
    public String getZhiFuBaoOrderInfo() {
        return orderInfo;
    }

    public PayReq getWeiXinOrderInfo() {
        Gson gson = new Gson();
        String tempStr = orderInfo;
        // The slice runs from just after the first ':' to just before the last '}'. For example,
        // {"data": {"appid":"x"}} becomes {"appid":"x"} after trim. If there is no '}',
        // lastIndexOf returns -1 and substring throws.
        int startIndex = orderInfo.indexOf(":") + 1;
        int endInder = orderInfo.lastIndexOf("}");
        tempStr = tempStr.substring(startIndex, endInder);
        tempStr = tempStr.trim();
        // Gson maps the snake_case keys onto the fields through PayRequest's @SerializedName
        // annotations.
        PayRequest drPayReq = gson.fromJson(tempStr, PayRequest.class);

        PayReq payReq = new PayReq();
        payReq.appId = drPayReq.appId;
        payReq.partnerId = drPayReq.partnerId;
        payReq.prepayId = drPayReq.prepayId;
        payReq.nonceStr = drPayReq.nonceStr;
        payReq.timeStamp = drPayReq.timeStamp;
        // The package value is fixed here, and the parsed packageValue field is not used.
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = drPayReq.sign;
        return payReq;
    }
}
