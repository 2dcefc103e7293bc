/*
 * Plain bean on top of DRModel that carries an upload callback address, an ossUrl and an
 * AliCloudStsvoucherModel. The getters and setters only read and write the fields, and the two URL
 * fields can also be reached directly because they are public.
 */
package com.cytavio.pro.ui.page.house;

import com.cytavio.pro.thirdparty.alicloud.AliCloudStsvoucherModel;
import com.cytavio.pro.ui.page.bean.DRModel;

public class AliCloudModel extends DRModel {
    public String callBackUrl;
    public String ossUrl;
    private AliCloudStsvoucherModel stsvoucher;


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
