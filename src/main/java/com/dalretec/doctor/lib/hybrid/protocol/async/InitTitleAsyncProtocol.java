/*
 * Serves the "initTitle" bridge call by taking the "data" object from the page's JSON and mapping
 * it with Gson into an InitTitleModel for the subclass. The response callback is ignored, and any
 * parse failure ends in the catch without calling onInitTitle.
 */
package com.dalretec.doctor.lib.hybrid.protocol.async;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.dalretec.doctor.lib.hybrid.protocol.model.InitTitleModel;
import com.cytavio.pro.util.LogUtils;

import org.json.JSONObject;

public abstract class InitTitleAsyncProtocol extends AsyncProtocolBase {

    public InitTitleAsyncProtocol(Context context) {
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
        LogUtils.i("DRWebActivity handler = initTitle, data from web = " + data);
        try {
            JSONObject json = new JSONObject(data);
            // optJSONObject returns null when "data" is missing or is not an object, and the
            // toString call below then throws, so the broad catch is reached.
            JSONObject titleDataObj = json.optJSONObject("data");
            Gson gson = new Gson();
            // Serialising the nested object back to text lets Gson fill the model's fields by
            // matching key names.
            InitTitleModel model = gson.fromJson(titleDataObj.toString(), InitTitleModel.class);
            onInitTitle(model);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getProtocolName() {
        return "initTitle";
    }

    public abstract void onInitTitle(InitTitleModel model);
}
