/*
 * Serves the "openUrl" bridge call by pulling the "url" string from the page's JSON and passing it
 * to the subclass. No reply is sent back to the page.
 */
package com.dalretec.doctor.lib.hybrid.protocol.async;

import android.content.Context;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cytavio.pro.util.LogUtils;

import org.json.JSONObject;

/**
 * Description: 打开url
 */

public abstract class OpenUrlProtocol extends AsyncProtocolBase {

    public OpenUrlProtocol(Context context) {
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
        LogUtils.i("DRWebActivity handler = openUrl, data from web = " + data);
        try {
            JSONObject json = new JSONObject(data);
            // getString throws when "url" is missing, so that case skips onOpenUrl. A non-string
            // value such as a number is turned into its text form.
            String url = json.getString("url");
            onOpenUrl(url);
        } catch (Exception e) {
            // Failures are only handed to LogUtils, with no toast and no reply.
            LogUtils.i("DRWebActivity handler = openUrl, error = " + e);
        }
    }

    public abstract void onOpenUrl(String url);

    @Override
    public String getProtocolName() {
        return "openUrl";
    }
}
