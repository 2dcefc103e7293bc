package com.cytavio.pro.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ALiCloud {

    static final String endpoint_prefix = "endpoint=";
    static final String bucketName_prefix = "bucketName=";
    static final String fileLoad_prefix = "fileLoad=";
    static final String TAG = "ALiCloud";

    public String callBackUrl;
    public String ossUrl;
    public String expiration;
    public String access_key_id;
    public String access_key_secret;
    public String security_token;

    public String endpoint;
    public String bucketName;
    public String fileLoad;

    public static ALiCloud parseData(String data) {
        ALiCloud aliCloud = new ALiCloud();
        try {
            JSONObject dataJson = new JSONObject(data);
            aliCloud.callBackUrl = dataJson.optString("callBackUrl");
            aliCloud.ossUrl = dataJson.optString("ossUrl");
            /// 解析ossUrl
            String[] ossUrls = aliCloud.ossUrl.split("&");
            // ossUrl must hold at least three '&'-separated parts in the order endpoint,
            // bucketName, fileLoad. With fewer, this method returns null.
            if (ossUrls.length < 3) {
                return null;
            }
            // replace strips the prefix wherever it appears, e.g. "endpoint=abc" gives "abc".
            aliCloud.endpoint = ossUrls[0].replace(endpoint_prefix, "");
            aliCloud.bucketName = ossUrls[1].replace(bucketName_prefix, "");
            aliCloud.fileLoad = ossUrls[2].replace(fileLoad_prefix, "");
            // A missing "stsvoucher" throws JSONException, and this method returns null.
            JSONObject stsvoucher = dataJson.getJSONObject("stsvoucher");
            aliCloud.access_key_id = stsvoucher.optString("access_key_id");
            aliCloud.access_key_secret = stsvoucher.optString("access_key_secret");
            aliCloud.security_token = stsvoucher.optString("security_token");
            aliCloud.expiration = stsvoucher.optString("expiration");
        } catch (JSONException e) {
            // Malformed JSON or a missing voucher gives null here. Other missing keys become "" through optString.
            aliCloud = null;
        }
        return aliCloud;
    }

    @Override
    public String toString() {
        return "ALiCloud{" +
                "callBackUrl='" + callBackUrl + '\'' +
                ", ossUrl='" + ossUrl + '\'' +
                ", expiration='" + expiration + '\'' +
                ", access_key_id='" + access_key_id + '\'' +
                ", access_key_secret='" + access_key_secret + '\'' +
                ", security_token='" + security_token + '\'' +
                ", endpoint='" + endpoint + '\'' +
                ", bucketName='" + bucketName + '\'' +
                ", fileLoad='" + fileLoad + '\'' +
                '}';
    }
}
