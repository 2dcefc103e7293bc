/*
 * Holds overriding config values (API base URL, share URL, two keys and free-form extra params).
 * It persists them as one JSON string under a single SPUtils key. saveConfig writes that string;
 * getConfig reads it and rebuilds a fresh model. SPUtils must be initialised before either is
 * called.
 */
package com.dalretec.doctor.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class PropertyConfigModel {
    private String apiUrl;//api base url
    private String shareUrl;//分享
    private String rongKey;//融云appkey
    private String buglyKey;
    /**
     * Extra key-value pairs; PropertyUtils.getValueByKey reads this map before falling back to the
     * properties file.
     */
    private Map<String, String> otherParams;//其他参数，key-value

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }



    public String getRongKey() {
        return rongKey;
    }

    public void setRongKey(String rongKey) {
        this.rongKey = rongKey;
    }

    public String getBuglyKey() {
        return buglyKey;
    }

    public void setBuglyKey(String buglyKey) {
        this.buglyKey = buglyKey;
    }



    public Map<String, String> getOtherParams() {
        return otherParams;
    }

    public void setOtherParams(Map<String, String> otherParams) {
        this.otherParams = otherParams;
    }

    public static void saveConfig(PropertyConfigModel config) {
        if (config == null)
            return;
        try {
            JSONObject jo = new JSONObject();
            // putOpt skips null values, so a null field leaves its key out of the JSON; put with a
            // null value likewise leaves the key absent.
            jo.putOpt("apiUrl", config.apiUrl);
            jo.put("shareUrl", config.shareUrl);
            jo.putOpt("rongKey", config.rongKey);
            jo.putOpt("buglyKey", config.buglyKey);
            jo.put("otherParams", config.otherParams == null ? null : new JSONObject(config.otherParams));
            // SPUtils.putString uses commit, so the write has finished before saveConfig returns.
            SPUtils.getInstance().putString("sp_property_config", jo.toString());
        } catch (Exception e) {
            // Errors are only printed; the caller cannot tell that the save failed.
            e.printStackTrace();
        }

    }

    public static PropertyConfigModel getConfig() {
        try {
            // An absent entry reads as "" and yields null, the same result as a parse failure.
            String string = SPUtils.getInstance().getString("sp_property_config");
            if (TextUtils.isEmpty(string)) {
                return null;
            } else {
                JSONObject jo = new JSONObject(string);
                PropertyConfigModel model = new PropertyConfigModel();
                // optString returns "" for missing keys, so fields that were null at save time
                // come back as empty strings, not null.
                model.setApiUrl(jo.optString("apiUrl"));
                model.setShareUrl(jo.optString("shareUrl"));
                model.setRongKey(jo.optString("rongKey"));
                model.setBuglyKey(jo.optString("buglyKey"));
                // optString on a nested object returns its JSON text, which is parsed again below.
                // For example, {"otherParams":{"a":1}} gives the string {"a":1} and then the map
                // a→"1".
                String otherParams = jo.optString("otherParams");
                if (TextUtils.isEmpty(otherParams)) {
                    return model;
                } else {
                    JSONObject o = new JSONObject(otherParams);
                    Iterator<String> iterator = o.keys();
                    Map<String, String> map = new HashMap<>();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        // Every value is stored in its string form, so numbers and booleans become
                        // text.
                        map.put(key, o.optString(key));
                    }
                    model.setOtherParams(map);
                    return model;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public String toString() {
        return "PropertyConfigModel{" +
                "apiUrl='" + apiUrl + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", rongKey='" + rongKey + '\'' +
                ", buglyKey='" + buglyKey + '\'' +
                ", otherParams=" + otherParams +
                '}';
    }
}
