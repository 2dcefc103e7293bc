package com.dalretec.doctor.platform;

/**
 * A third-party login: the platform's token and open id, and the user's nickname and avatar.
 */
public class LoginResult {

    public PlatformType platformType;

    public String accessToken;

    public String openId;

    public String nickname;

    public String avatarUrl;
}
