package com.cytavio.pro.net.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class ALiCloudModel {
    static final String TAG = "ALiCloudModel";
    static final String endpoint_prefix = "endpoint=";
    static final String bucketName_prefix = "bucketName=";
    static final String fileLoad_prefix = "fileLoad=";


    public String callBackUrl;
    public String ossUrl;
    public String expiration;
    public String access_key_id;
    public String access_key_secret;
    public String security_token;

    public String endpoint;
    public String bucketName;
    public String fileLoad;

    /**
     * Returns null when the text is not valid JSON, the ossUrl has fewer than three parts or the
     * stsvoucher object is missing.
     */
    public static ALiCloudModel parseData(String json) {
        ALiCloudModel model = new ALiCloudModel();
        try {
            JSONObject jsonObject = new JSONObject(json);
            model.callBackUrl = jsonObject.optString("callBackUrl");
            model.ossUrl = jsonObject.optString("ossUrl");
            // ossUrl must hold at least three "&"-separated parts in the order endpoint,
            // bucketName, fileLoad. Otherwise this method returns null.
            String[] strings = model.ossUrl.split("&");
            if (strings.length < 3) {
                return null;
            }
            // Example: "endpoint=a&bucketName=b&fileLoad=c" gives endpoint "a", bucketName "b" and
            // fileLoad "c".
            model.endpoint = strings[0].replace(endpoint_prefix, "");
            model.bucketName = strings[1].replace(bucketName_prefix, "");
            model.fileLoad = strings[2].replace(fileLoad_prefix, "");
            // A missing stsvoucher object throws JSONException, and this method returns null.
            JSONObject stsvoucher = jsonObject.getJSONObject("stsvoucher");
            model.access_key_id = stsvoucher.optString("access_key_id");
            model.access_key_secret = stsvoucher.optString("access_key_secret");
            model.security_token = stsvoucher.optString("security_token");
            model.expiration = stsvoucher.optString("expiration");
        } catch (JSONException e) {
            return null;
        }
        return model;
    }

    @Override
    public String toString() {
        return "ALiCloudModel{" +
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
