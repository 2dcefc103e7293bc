package com.dalretec.doctor.platform.wx.model;

/**
 * Filled by a default Gson, so JSON keys must match these field names exactly.
 */
public class AccessTokenResponse extends WXBaseResponse {

    public String accessToken;
    public String openId;
}
