/*
 * Loads the config.properties asset once into a static Properties object and serves settings
 * through static getters. Each getter calls init with the application instance first, so callers
 * need no setup step. The base-URL getters prefer a non-empty value from InitInfoManager and
 * otherwise use the file's value, which is an empty string when the key is missing. The share-link
 * builders add fixed paths and query strings to the share base URL.
 */
package com.cytavio.pro.util;

import android.content.Context;
import android.text.TextUtils;

import com.cytavio.pro.application.DRApplication;
import com.cytavio.pro.manager.InitInfoManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyUtils {
    private static Properties properties = new Properties();
    /**
     * Set only after a successful load. While it is false, every getter's call to init tries to
     * open the asset again.
     */
    private static boolean loaded = false;
    private static final Object lock = new Object();

    public static void init(Context context) {
        // The unlocked check skips the lock once loading has succeeded. The second check inside
        // the lock stops two threads that both saw false from loading twice.
        if (!loaded) {
            synchronized (lock) {
                if (!loaded) {
                    try (InputStream asset = context.getAssets().open(
                            "config.properties")) {
                        properties.load(asset);
                        loaded = true;
                        LogUtils.d("load config.properties successfully!");
                    } catch (IOException e) {
                        // The failure is only logged, so getters fall back to their defaults until
                        // a later init succeeds.
                        LogUtils.e("load config.properties error!", e);
                    }
                }
            }

        }
    }

    public static String getApiBaseUrl() {
        init(DRApplication.getInstance());
        String baseUrlCache = properties.getProperty("api.base.url", "");
        String baseUrlNew = InitInfoManager.getInstance().getBaseUrl();
        // For example, when InitInfoManager gives null or "", the config file's value is returned.
        return !TextUtils.isEmpty(baseUrlNew) ? baseUrlNew : baseUrlCache;
    }

    public static String getApiCustomerBaseUrl() {
        init(DRApplication.getInstance());
        String baseUrlCache = properties.getProperty("api.customer.base.url", "");
        String baseUrlNew = InitInfoManager.getInstance().getBaseCustomerUrl();
        return !TextUtils.isEmpty(baseUrlNew) ? baseUrlNew : baseUrlCache;
    }

    public static String getShareVillageUrl(int cityId, int villageId) {
        String shareBaseUrl = getCustomerShareApiBaseUrl();
        // The city and village ids go into the query after the fragment marker.
        return shareBaseUrl + "/angularApp2/index_share.html?from=singlemessage&isappinstalled=0#/house?city_id=" + cityId + "&house_id=" + villageId;
    }

    public static String getShareHouseUrl(int cityId, int houseId) {
        String shareBaseUrl = getCustomerShareApiBaseUrl();
        return shareBaseUrl + "/angularApp2/index.html#/estate-detail?estate_id=" + houseId + "&city_id=" + cityId + "&from_type=house";
    }

    public static String getCustomerShareApiBaseUrl() {
        init(DRApplication.getInstance());
        String baseCacheUrlStr = properties.getProperty("api.customer.share.base.url", "");
        String baseNewUrlStr = InitInfoManager.getInstance().getBaseShareUrl();
        return !TextUtils.isEmpty(baseNewUrlStr) ? baseNewUrlStr : baseCacheUrlStr;
    }

    public static boolean isReleaseApk() {
        init(DRApplication.getInstance());
        // Only the exact text "true" counts; a missing key or any other value gives false.
        String isProduct = properties.getProperty("isProduct", "false");
        return isProduct.equals("true");
    }

    public static boolean isDebugOpen() {
        init(DRApplication.getInstance());
        // Unlike isProduct, a missing key here means true.
        String isOpen = properties.getProperty("debug.open", "true");
        return isOpen.equals("true");
    }

    public static String getRongYunAppKey() {
        init(DRApplication.getInstance());
        return properties.getProperty("rongyun.appkey", "");
    }
}
