package com.dalretec.doctor.platform;

/**
 * The platform a login result came from.
 */
public enum PlatformType {
    QQ,
    WX,
    SINA
}
