/*
 * Interprets the reply the page sends to the "goBack" call through the returned CallBackFunction,
 * and tells the subclass whether to go back. The payload sent with the call is empty.
 */
package com.dalretec.doctor.lib.hybrid.protocol.sync;

import android.content.Context;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cytavio.pro.util.LogUtils;

import org.json.JSONObject;

public abstract class GoBackProtocol extends SyncProtocolBase {

    public GoBackProtocol(Context context) {
        super(context);
    }

    @Override
    public CallBackFunction createHandler() {
        return new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                handleRequest(data);
            }
        };
    }

    private void handleRequest(String data) {
        LogUtils.i("DRWebActivity callHandler = goBack, data from web = " + data);
        try {
            JSONObject jo = new JSONObject(data);
            int result = jo.optInt("result");
            // Only result 0 with backAction 1 yields true. For example,
            // {"result":0,"data":{"backAction":1}} gives true, while {"result":0,"data":{}} and
            // {"result":1} give false.
            if (result == 0) {
                JSONObject dataObject = jo.optJSONObject("data");
                // With result 0 but no "data" object, dataObject is null and this line throws,
                // which leads to the catch.
                int action = dataObject.optInt("backAction");
                onGoBack(action == 1);
            } else {
                onGoBack(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Unparseable replies and result 0 without data fall back to going back.
            onGoBack(true);
        }
    }

    @Override
    public String getProtocolName() {
        return "goBack";
    }

    @Override
    public String getDefaultPayload() {
        return "";
    }

    public abstract void onGoBack(boolean isBack);
}
