/*
 * Handles the page's "sharePic" bridge call. It keeps the bridge callback, wraps the "picData"
 * string in a picture share model for onSharePic, and lets sendShareResult answer the page once
 * per request.
 */
package com.dalretec.doctor.lib.hybrid.protocol.async;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dalretec.doctor.lib.hybrid.protocol.model.ShareDataModel;
import com.cytavio.pro.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SharePicProtocol extends AsyncProtocolBase {
    /**
     * Pending reply for the latest picture share. It is null before any request and after it has
     * been answered.
     */
    private CallBackFunction shareCallback;

    public SharePicProtocol(Context context) {
        super(context);
    }

    @Override
    public BridgeHandler createHandler() {
        return new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {
                handleRequest(data, callback);
            }
        };
    }

    private void handleRequest(String data, CallBackFunction callback) {
        // Stored before parsing, so even a malformed request can still receive a result.
        this.shareCallback = callback;
        LogUtils.i("DRWebActivity handler = sharePic, data from web = " + data);
        try {
            JSONObject jo = new JSONObject(data);
            // A missing "picData" becomes an empty string rather than an error, so onSharePic is
            // still called.
            onSharePic(ShareDataModel.generateSharePic(jo.optString("picData")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendShareResult(int result) {
        if (shareCallback == null) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("result", result);
            jo.put("msg", "share callback");
            // "data" is the text "{}", not a nested object, in the serialized reply.
            jo.put("data", "{}");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        shareCallback.onCallBack(jo.toString());
        // Clearing the callback makes a second sendShareResult for the same request do nothing.
        shareCallback = null;
    }

    public abstract void onSharePic(ShareDataModel dataModel);

    @Override
    public String getProtocolName() {
        return "sharePic";
    }
}
