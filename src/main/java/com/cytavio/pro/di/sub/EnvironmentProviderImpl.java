/*
 * Gathers package, version and device details once, at construction, and builds the string that
 * currentEnvironment reports: the user agent, a fixed app tag and the version name. The user agent
 * is also fetched at construction, and getUserAgent tries again whenever it is still null or
 * empty.
 */
package com.cytavio.pro.di.sub;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.cytavio.pro.util.AndroidUtils;
import com.dalretec.doctor.controller.EnvironmentProvider;

import javax.inject.Inject;

public class EnvironmentProviderImpl implements EnvironmentProvider {
    private final Context context;

    @Inject
    EnvironmentProviderImpl(Context context) {
        this.context = context;
        // The user agent is fetched after the package details; neither step depends on the other's
        // result.
        loadAppInfo(context);
        initUserAgent();
    }

    private String userAgent;
    private int isOfficialBuild;
    private String appName;
    private String versionName;
    private String deviceBrand;
    private String deviceModel;
    private int versionCode;
    private String packageName;
    private String osVersion;

    private void initUserAgent() {
        if (TextUtils.isEmpty(userAgent)) {
            userAgent = AndroidUtils.getUserAgent(context);
        }
    }

    private void loadAppInfo(Context context) {
        packageName = context.getPackageName();
        try {
            PackageManager manager = context.getPackageManager();
            // If either lookup throws, appName and versionName stay null and versionCode stays 0,
            // but the device fields below are still filled.
            ApplicationInfo appInfo = manager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            PackageInfo info = manager.getPackageInfo(packageName, 0);
            this.appName = appInfo.loadLabel(context.getPackageManager()).toString();
            this.versionName = info.versionName;
            this.versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        deviceBrand = Build.BRAND;
        deviceModel = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
        // packageName is set before the try, so this check still runs correctly when the lookups
        // fail.
        checkOfficialBuild();
    }


    private void checkOfficialBuild() {
        // isOfficialBuild becomes 1 only for the exact package "com.dalretec.doctor"; every other
        // package keeps the default 0.
        if (TextUtils.equals(packageName, "com.dalretec.doctor")) {
            isOfficialBuild = 1;
        }
    }

    public String getVersionName() {
        return versionName;
    }

    @Override
    public String currentEnvironment() {
        StringBuilder builder = new StringBuilder();
        // With user agent UA and version name 2.3 the result is "UA App/CytaVioPro/Android
        // AppVersion/2.3"; StringBuilder turns a null version name or user agent into the text
        // "null".
        builder.append(getUserAgent())
                .append(" App/CytaVioPro/Android AppVersion/")
                .append(getVersionName());
        return builder.toString();
    }

    public String getUserAgent() {
        // Retries the fetch only while userAgent is null or empty; once a value is stored it is
        // reused.
        initUserAgent();
        return userAgent;
    }
}
