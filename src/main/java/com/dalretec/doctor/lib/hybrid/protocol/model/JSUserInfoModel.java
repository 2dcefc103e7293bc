/*
 * A plain bean holding the signed-in user's two ids, nickname, avatar URL, phone number and access
 * token, filled through its setters and handed to pages. Unset ints stay zero and unset strings
 * stay null, so a page cannot tell an unset id from an id of zero.
 */
package com.dalretec.doctor.lib.hybrid.protocol.model;

/**
 * The signed-in user as handed to pages (getUserInfo).
 */
public class JSUserInfoModel extends BaseHybridMode {

    /**
     * Both ids are ints, so no value above 2147483647 can be held here.
     */
    private int customerId;
    private int userId;
    private String nickname;
    private String avatarUrl;
    private String mobile;
    private String accessToken;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
