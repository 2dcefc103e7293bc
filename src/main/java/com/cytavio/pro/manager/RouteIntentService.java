/*
 * Handles router requests on the IntentService worker thread: createRouterIntent packs a router
 * message into an Intent aimed at this service, and onHandleIntent unpacks it and passes it to
 * DRRouterManager.
 */
package com.cytavio.pro.manager;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.cytavio.pro.util.StringUtils;

/**
 * Router Intent服务，用于异步处理路由请求
 */
public class RouteIntentService extends IntentService {


    public RouteIntentService() {
        super("RouteIntentService");
    }

    /**
     * 创建路由Intent
     * @param context 上下文
     * @param routerMsg 路由消息
     * @return 创建的路由Intent
     */
    public static Intent createRouterIntent(Context context, String routerMsg) {
        Intent intent = new Intent(context, RouteIntentService.class);
        intent.setAction("com.dalretec.doctor.manager.router.action.DO_ROUTE");
        // An empty message adds no extra, so the service reads null and falls back to the default
        // open.
        if (StringUtils.isNotEmpty(routerMsg)) {
            intent.putExtra("com.dalretec.doctor.manager.router.extra.ROUTE_MSG", routerMsg);
        }
        return intent;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Intents with any other action are ignored.
            if ("com.dalretec.doctor.manager.router.action.DO_ROUTE".equals(action)) {
                String msg = intent.getStringExtra("com.dalretec.doctor.manager.router.extra.ROUTE_MSG");
                routeMessage(msg);
            }
        }
    }

    private void routeMessage(String msg) {
        boolean success = false;
        try {
            if (StringUtils.isNotEmpty(msg)) {
                success = DRRouterManager.open(this, msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to DRRouterManager.open(this) when the message is empty, when open returns
        // false, or when it throws.
        if (!success) {
            DRRouterManager.open(this);
        }
    }


}
