/*
 * Loads config.properties from assets once and layers the saved PropertyConfigModel over it. Each
 * getter prefers a non-empty value from the saved config and otherwise falls back to the property,
 * with a default. init must run first, and SPUtils must already be initialised because init reads
 * the saved config.
 */
package com.dalretec.doctor.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.cytavio.pro.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertyUtils {

    private static Properties properties = new Properties();
    private static boolean loaded = false;
    private static final Object lock = new Object();
    private static PropertyConfigModel config;

    public static void init(Context context) {
        // The unsynchronised test skips the lock once loading has succeeded; the second test,
        // inside the lock, stops a waiting thread from loading the file again.
        if (loaded) {
            return;
        }
        synchronized (lock) {
            if (loaded) {
                return;
            }
            AssetManager assetManager = context.getAssets();
            try (InputStream in = assetManager.open("config.properties")) {
                properties.load(in);
                // loaded is set only after a successful load, so an IOException leaves it false
                // and the next init call tries again.
                loaded = true;
                // The saved config is read into the static field only here.
                config = PropertyConfigModel.getConfig();
                LogUtils.d("load config.properties successfully!propertyConfig is " + config);
            } catch (IOException e) {
                LogUtils.e("load config.properties error!", e);
            }
        }
    }

    public static void updateConfig(PropertyConfigModel config) {
        // Only persists the model. The static config field is not updated, and init returns early
        // once loaded, so the getters keep the values read at startup for the life of this
        // process.
        PropertyConfigModel.saveConfig(config);
    }

    public static String getApiCustomerBaseUrl() {
        if (properties == null) {
            throw new IllegalArgumentException("must call #UtilsManager.init(context) in application");
        }
        String baseUrl;
        // An empty string in the saved config counts as unset. For example, a saved apiUrl of ""
        // falls through to api.customer.base.url, or to "" if that property is also absent.
        if (config == null || TextUtils.isEmpty(config.getApiUrl()))
            baseUrl = properties.getProperty("api.customer.base.url", "");
        else
            baseUrl = config.getApiUrl();
        return baseUrl;
    }

    //分享地址
    public static String getCustomerShareApiBaseUrl() {
        if (properties == null) {
            throw new IllegalArgumentException("must call #UtilsManager.init(context) in application");
        }
        String baseUrl;
        if (config == null || TextUtils.isEmpty(config.getShareUrl()))
            baseUrl = properties.getProperty("api.customer.share.base.url", "");
        else
            baseUrl = config.getShareUrl();
        return baseUrl;
    }

    /**
     * 是否为正式服
     * @return
     */
    public static boolean isProduct(){
        // Only the exact text "true" counts; a missing key gives false.
        String product = properties.getProperty("isProduct", "false");
        return product.equals("true");
    }

    public static boolean isDebugOpen() {
        if (properties == null) {
            throw new IllegalArgumentException("must call #UtilsManager.init(context) in application");
        }
        // Defaults to true when debug.open is missing.
        String open = properties.getProperty("debug.open", "true");
        return open.equals("true");
    }

    public static String getRongYunAppKey() {
        if (properties == null) {
            throw new IllegalArgumentException("must call #UtilsManager.init(context) in application");
        }
        String key;
        if (config == null || TextUtils.isEmpty(config.getRongKey()))
            key = properties.getProperty("rongyun.appkey", "");
        else
            key = config.getRongKey();
        return key;
    }

    public static String getBuglyKey() {
        if (properties == null) {
            throw new IllegalArgumentException("must call #UtilsManager.init(context) in application");
        }
        String key;
        if (config == null || TextUtils.isEmpty(config.getBuglyKey()))
            key = properties.getProperty("bugly.appkey", "");
        else
            key = config.getBuglyKey();
        return key;
    }

    public static String getValueByKey(String key) {
        if (properties == null) {
            throw new IllegalArgumentException("must call #UtilsManager.init(context) in application");
        }
        // The extra-params map takes precedence only for non-empty values; otherwise the property
        // is used, with an empty default.
        if (config != null && config.getOtherParams() != null) {
            String val = config.getOtherParams().get(key);
            if (!TextUtils.isEmpty(val))
                return val;
        }
        return properties.getProperty(key, "");
    }
}
