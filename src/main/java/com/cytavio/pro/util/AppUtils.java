package com.cytavio.pro.util;

/**
 * App facts sent with every request.
 */
public class AppUtils {

    /**
     * The installed version name, as {@link Utils#getVersionName()} reads it.
     */
    public static String getVersionName() {
        return Utils.getVersionName();
    }
}
