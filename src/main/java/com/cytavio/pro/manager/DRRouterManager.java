package com.cytavio.pro.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavio.pro.ui.page.SplashActivity;
import com.cytavio.pro.ui.page.web.DRWebActivity;
import com.github.mzule.activityrouter.router.Routers;

/**
 * Opens the pages that push messages, web pages and links name: http(s) addresses in DRWebActivity,
 * app routes (drpro://...) through ActivityRouter.
 */
public class DRRouterManager {

    /**
     * Returns false when the url is empty or names no page.
     */
    public static boolean open(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent(context, DRWebActivity.class);
            intent.putExtra("extra_url", url);
            startActivity(context, intent);
            return true;
        }
        return Routers.open(context, url);
    }

    /**
     * The default route: the app's start page.
     */
    public static void open(Context context) {
        startActivity(context, new Intent(context, SplashActivity.class));
    }

    private static void startActivity(Context context, Intent intent) {
        // A service or the application context can only start an activity in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
