/*
 * Turns the page's reply to an "initTitle" call into an InitTitleModel with Gson and passes it to
 * onInitTitle. Parsing matches the bridge-handler variant, but the input arrives through a
 * CallBackFunction, and the payload sent is empty.
 */
package com.dalretec.doctor.lib.hybrid.protocol.sync;

import android.content.Context;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.dalretec.doctor.lib.hybrid.protocol.model.InitTitleModel;
import com.cytavio.pro.util.LogUtils;

import org.json.JSONObject;

/**
 * Description: 初始化标题
 */
public abstract class InitTitleProtocol extends SyncProtocolBase {


    public InitTitleProtocol(Context context) {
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
        LogUtils.i("DRWebActivity handler = initTitle, data from web = " + data);
        try {
            JSONObject json = new JSONObject(data);
            // A missing or non-object "data" gives null here, and the toString call below then
            // throws into the catch, so onInitTitle is skipped.
            JSONObject titleDataObj = json.optJSONObject("data");
            Gson gson = new Gson();
            // Gson fills the model by matching the nested object's key names to field names.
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

    @Override
    public String getDefaultPayload() {
        return "";
    }

    public abstract void onInitTitle(InitTitleModel model);
}
