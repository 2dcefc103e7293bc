package com.dalretec.doctor.platform.wx.model;

import com.google.gson.annotations.SerializedName;

/**
 * Filled by a default Gson, so JSON keys must match the serialized names declared on these fields.
 */
public class AccessTokenResponse extends WXBaseResponse {

    @SerializedName("access_token")
    public String accessToken;
    @SerializedName("openid")
    public String openId;
}
