/*
 * Handles the page's "callBack" bridge call by parsing its JSON and telling the subclass whether
 * the page asked to be closed. The bridge's response callback is ignored, so the page never gets a
 * reply.
 */
package com.dalretec.doctor.lib.hybrid.protocol.async;

import android.content.Context;
import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cytavio.pro.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CallBackProtocol extends AsyncProtocolBase {

    public CallBackProtocol(Context context) {
        super(context);
    }

    @Override
    public BridgeHandler createHandler() {
        return new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {
                handleRequest(data);
            }
        };
    }

    private void handleRequest(String data) {
        LogUtils.i("DRWebActivity handler = callBack, data from web = " + data);
        // Null or empty data skips onCallBack entirely.
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jo = new JSONObject(data);
                // Only the integer 1 closes the page, and a missing key reads as 0, so
                // {"isClosePage":1} gives true and {} gives false.
                boolean closePage = jo.optInt("isClosePage") == 1;
                onCallBack(closePage);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public abstract void onCallBack(boolean isClosePage);

    @Override
    public String getProtocolName() {
        return "callBack";
    }
}
