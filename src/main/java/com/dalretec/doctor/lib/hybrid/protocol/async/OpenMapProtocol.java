/*
 * Serves the "openMap" bridge call by reading a place name and its coordinates from the page's
 * JSON and passing them to MapUtils.openMap with this protocol's context. Any failure shows a
 * short toast, and the bridge callback is never used.
 */
package com.dalretec.doctor.lib.hybrid.protocol.async;

import android.content.Context;
import android.widget.Toast;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.cytavio.pro.util.LogUtils;
import com.dalretec.doctor.utils.MapUtils;

import org.json.JSONObject;

public class OpenMapProtocol extends AsyncProtocolBase {
    public OpenMapProtocol(Context context) {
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
        LogUtils.i("DRWebActivity handler = openMap, data from web = " + data);
        try {
            JSONObject json = new JSONObject(data);
            // getString and getDouble throw when a key is absent, so all three keys are required.
            // getDouble also accepts numeric strings such as "31.2".
            String locationName = json.getString("locationName");
            double latitude = json.getDouble("latitude");
            double longitude = json.getDouble("longitude");
            // The private openMap takes longitude before latitude and passes them on to MapUtils
            // in latitude, longitude order.
            openMap(locationName, longitude, latitude);
        } catch (Exception e) {
            // Missing keys, malformed JSON and any exception from MapUtils all end up here.
            LogUtils.i("DRWebActivity handler = openMap, error = " + e);
            Toast.makeText(context, "没能打开地图T_T", Toast.LENGTH_SHORT).show();
        }

    }

    private void openMap(String locationName, double longitude, double latitude) {
        MapUtils.openMap(context, locationName, latitude, longitude);
    }

    @Override
    public String getProtocolName() {
        return "openMap";
    }
}
