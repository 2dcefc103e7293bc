/*
 * Data model for an upload credential response: an STS voucher plus callback and OSS URLs. The two
 * URLs can be read through getters or directly through the public fields. The uploaders in this
 * package take ALiCloudModel from net.entity, not this class.
 */
package com.cytavio.pro.thirdparty.alicloud;

import com.dalretec.doctor.ui.data.entity.DRModel;

public class AliCloudModel extends DRModel {

    private AliCloudStsvoucherModel stsvoucher;
    public String callBackUrl;
    public String ossUrl;

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public void setOssUrl(String ossUrl) {
        this.ossUrl = ossUrl;
    }

    public AliCloudStsvoucherModel getStsvoucher() {
        return stsvoucher;
    }

    public void setStsvoucher(AliCloudStsvoucherModel stsvoucher) {
        this.stsvoucher = stsvoucher;
    }

}
