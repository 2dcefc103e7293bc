/*
 * Maps the WeChat prepay JSON found inside an order string onto Java fields. Gson reads it through
 * the @SerializedName keys, and OrderInfoModel copies the fields into the SDK's PayReq.
 */
package com.cytavio.pro.ui.page.score;

import com.google.gson.annotations.SerializedName;
import com.dalretec.doctor.ui.data.entity.DRBaseModel;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * Package-private, so only code in the score package, such as OrderInfoModel, can use it.
 */
class PayRequest extends DRBaseModel {
    /** 签名 */
    @SerializedName("appSign") public String sign;
    @SerializedName("appid") public String appId;
    /** 商户号 */
    @SerializedName("mch_id") public String partnerId;
    /** 预支付订单号 */
    @SerializedName("prepay_id") public String prepayId;
    /** 随机字符串 */
    @SerializedName("nonce_str") public String nonceStr;
    /** 时间戳 */
    @SerializedName("timestamp") public String timeStamp;
    /**
     * Parsed but not copied: getWeiXinOrderInfo sets packageValue on PayReq to a fixed value.
     */
    @SerializedName("package_value") public String packageValue;
    /**
     * extData, options and signType are parsed but not copied into PayReq by getWeiXinOrderInfo.
     */
    @SerializedName("ext_data") public String extData;
    @SerializedName("options") public PayReq.Options options;
    @SerializedName("sign_type") public String signType;

    /**
     * Lists every field, including the signature, under the label "DRPayReq".
     */
    @Override public String toString() {
        return "DRPayReq{" +
                "appId='" + appId + '\'' +
                ", partnerId='" + partnerId + '\'' +
                ", prepayId='" + prepayId + '\'' +
                ", nonceStr='" + nonceStr + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", packageValue='" + packageValue + '\'' +
                ", sign='" + sign + '\'' +
                ", extData='" + extData + '\'' +
                ", options=" + options +
                ", signType='" + signType + '\'' +
                '}';
    }
}
