/*
 * Reads the page's reply to a "getShareData" call and converts it into a ShareDataModel for
 * onShareData. The reply needs result 0 and a "data" object whose type picks a link share (1) or a
 * picture share (2), and pageType is copied onto either model.
 */
package com.dalretec.doctor.lib.hybrid.protocol.sync;

import android.content.Context;

import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dalretec.doctor.lib.hybrid.protocol.model.ShareDataModel;
import com.cytavio.pro.util.LogUtils;

import org.json.JSONObject;

/**
 * Description: 获取分享内容
 */
public abstract class ShareDataProtocol extends SyncProtocolBase {

    public ShareDataProtocol(Context context) {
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
        LogUtils.i("DRWebActivity callHandler = getShareLink, data from web = " + data);
        try {
            JSONObject jo = new JSONObject(data);
            // A missing "result" reads as 0 and is treated as success. Any other value skips
            // onShareData without a call.
            if (jo.optInt("result") == 0) {
                // Without a "data" object, dataObject is null, the next line throws, and the catch
                // skips onShareData.
                JSONObject dataObject = jo.optJSONObject("data");
                int type = dataObject.optInt("type");
                int pageType = dataObject.optInt("pageType");
                // Any other type, including a missing one, leaves the model null, and onShareData
                // still receives it. For example, {"result":0,"data":{"type":3}} delivers null.
                ShareDataModel model = null;
                if (type == 1) {
                    model = ShareDataModel.generateShareLink(
                            dataObject.optString("title"),
                            dataObject.optString("content"),
                            dataObject.optString("icon"),
                            dataObject.optString("link"));
                    // pageType defaults to 0 when absent.
                    model.setPageType(pageType);
                } else if (type == 2) {
                    // A missing "picData" gives an empty string, not an error.
                    model = ShareDataModel.generateSharePic(dataObject.optString("picData"));
                    model.setPageType(pageType);
                }
                onShareData(model);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getProtocolName() {
        return "getShareData";
    }

    @Override
    public String getDefaultPayload() {
        return "";
    }

    public abstract void onShareData(ShareDataModel model);
}
