package com.dalretec.doctor.platform.wx.model;

/**
 * 获取用户信息网络响应
 */
public class UserInfoResponse extends WXBaseResponse {

    /**
     * Parsed by a default Gson with no naming policy, so JSON keys must match field names.
     */
    public String openId;
    public String nickname;
    public String headImgUrl;
}
