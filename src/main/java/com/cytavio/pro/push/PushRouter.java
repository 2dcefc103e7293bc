/*
 * Decodes a push payload as JSON into a PushItem, rewrites the evaluate link to a main-screen URL,
 * then hands it to DRNotificationManager. The interApp flag picks the path: true passes only the
 * title, content and URL, while false passes the whole item for in-app display.
 */
package com.cytavio.pro.push;

import android.content.Context;

import com.cytavio.pro.manager.DRNotificationManager;
import com.cytavio.pro.util.StringUtils;
import com.google.gson.Gson;
import com.igexin.sdk.message.BaseMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class PushRouter {

    private Context context;

    public PushRouter(Context context) {
        this.context = context;
    }

    public void route(BaseMessage message, boolean interApp) throws Exception {
        if (message instanceof GTTransmitMessage) {
            routeTransmit((GTTransmitMessage) message, interApp);
        }
    }

    private void routeTransmit(GTTransmitMessage message, boolean interApp) throws Exception {
        byte[] payload = message.getPayload();
        String msg = new String(payload);
        // The bytes become a String and then a PushItem through a fresh Gson; malformed JSON
        // throws out of route() to the caller.
        PushItem pushItem = new Gson().fromJson(msg, PushItem.class);

        //评价推送统一路由到主界面对应tab
        if (pushItem != null && StringUtils.isNotEmpty(pushItem.getUrl()) && pushItem.getUrl().equals("drpro://evaluate")){
            pushItem.setUrl("drpro://main?tabIndex=2&childIndex=-1&roleId=2");
        }

        if (interApp) {
            DRNotificationManager.notifyInterAppRouteMsg(context, pushItem.title, pushItem.content, pushItem.getUrl());
        } else {
            DRNotificationManager.notifyIntraAppRouteMsg(context, pushItem);
        }
    }

}
