package com.cytavio.pro.thirdparty.alicloud;

import com.dalretec.doctor.ui.data.entity.DRModel;

/**
 * The STS voucher of an OSS upload configuration, named as the server sends it.
 */
public class AliCloudStsvoucherModel extends DRModel {

    public String access_key_id;
    public String access_key_secret;
    public String security_token;
    public String expiration;
}
