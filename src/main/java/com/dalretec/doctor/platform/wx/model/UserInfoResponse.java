package com.dalretec.doctor.platform.wx.model;

import com.google.gson.annotations.SerializedName;

/**
 * 获取用户信息网络响应
 */
public class UserInfoResponse extends WXBaseResponse {

    /**
     * Parsed by a default Gson with no naming policy, so JSON keys must match field names or their serialized names.
     */
    @SerializedName("openid")
    public String openId;
    public String nickname;
    @SerializedName("headimgurl")
    public String headImgUrl;
}
