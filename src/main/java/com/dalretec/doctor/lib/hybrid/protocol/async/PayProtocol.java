/*
 * Bridges the page's "pay" call to native payment. The handler stores the bridge callback and
 * parses the request with Gson into a JSPayModel for onPay. sendPayResult later answers the page
 * with the outcome. sendPayResult does nothing until a pay request has arrived, and each new
 * request replaces the stored callback, so results go to the latest request.
 */
package com.dalretec.doctor.lib.hybrid.protocol.async;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.dalretec.doctor.lib.hybrid.protocol.model.JSPayModel;
import com.dalretec.doctor.lib.hybrid.protocol.model.JSPayResponseModel;
import com.cytavio.pro.util.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PayProtocol extends AsyncProtocolBase {
    /**
     * Reply channel of the most recent pay request. Unlike the share protocols, it is kept after a
     * result is sent.
     */
    private CallBackFunction payCallback;

    public PayProtocol(Context context) {
        super(context);
    }

    @Override
    public BridgeHandler createHandler() {
        return new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {
                // The callback is stored before parsing, so a result sent from inside onPay
                // already finds it.
                payCallback = callback;
                handleRequest(data);
            }
        };
    }

    private void handleRequest(String data) {
        LogUtils.i("DRWebActivity handler = pay, data from web = " + data);
        try {
            JSONObject jo = new JSONObject(data);
            JSPayModel payModel = new JSPayModel();
            payModel.setPayType(jo.optInt("payType"));
            payModel.setOrderNo(jo.optString("orderNo"));
            payModel.setOrderInfo(jo.optString("orderInfo"));
            Gson gson = new Gson();
            // Gson maps the raw request string into the model by field names, and that model is
            // what onPay receives.
            JSPayModel parsedPayModel = gson.fromJson(data, JSPayModel.class);
            onPay(parsedPayModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendPayResult(JSPayResponseModel responseModel) {
        // Returns quietly before any pay request has arrived, or when there is no response to
        // report.
        if (payCallback == null || responseModel == null) {
            return;
        }
        JSONObject jo = new JSONObject();
        try {
            jo.put("msg", responseModel.getMessage());
            jo.put("result", responseModel.getPayStatus());
            JSONObject orderJo = new JSONObject();
            // The reply nests the response's own payType and orderNo under "data", for example
            // {"msg":"ok","result":0,"data":{"payType":1,"orderNo":"A1"}}.
            JSPayModel payModel = responseModel.getPayModel();
            orderJo.put("payType", payModel.getPayType());
            orderJo.put("orderNo", payModel.getOrderNo());
            jo.put("data", orderJo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply is sent even if a put failed, so the page may receive a partly filled object.
        payCallback.onCallBack(jo.toString());
    }

    public abstract void onPay(JSPayModel payModel);

    @Override
    public String getProtocolName() {
        return "pay";
    }
}
