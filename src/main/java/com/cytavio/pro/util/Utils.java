/*
 * Reads the install channel through WalleChannelReader and this app's version from PackageManager.
 */
package com.cytavio.pro.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cytavio.pro.application.DRApplication;
import com.meituan.android.walle.WalleChannelReader;

public class Utils {

    public static String getChannel(Context context) {
        // "unknown" stays only when reading throws; a null or empty channel becomes "web".
        String channel = "unknown";
        try {
            channel = WalleChannelReader.getChannel(context);
            if (TextUtils.isEmpty(channel)) {
                channel = String.valueOf("web");
            }
        } catch (Exception e) {
            LogUtils.e("getAppChannel error", e);
        }

        return channel;
    }

    /**
     * 获取应用版本号
     */
    public static String getVersionName() {
        PackageInfo pi = getPackageInfo();
        // If the lookup fails, this gets the blank PackageInfo from getPackageInfo, whose
        // versionName was never set.
        return pi != null ? pi.versionName : "";
    }

    /**
     * 获得packageInfo
     */
    public static PackageInfo getPackageInfo() {
        PackageManager pm = DRApplication.getInstance().getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(DRApplication.getInstance().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e("package error", e);
        }

        // A blank object replaces null, so callers can read its fields without a null check.
        return pi == null ? new PackageInfo() : pi;
    }
}
