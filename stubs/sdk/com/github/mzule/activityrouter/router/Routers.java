// Stand-in for ActivityRouter (com.github.mzule.activityrouter): opens "scheme://host?query" URLs as the activities mapped to their hosts.
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class Routers {

    /**
     * Extra holding the URL an activity was opened with.
     */
    public static final String KEY_RAW_URL = "com.github.mzule.activityrouter.router.KeyRawUrl";

    private static final Map<String, String> activities = new HashMap<>();
    private static final Map<String, Set<String>> intParams = new HashMap<>();

    static {
        // The routes the app names (its @Router annotations, which the generated mapping read):
        // drpro://main?tabIndex=..&childIndex=..&roleId=.. (push/PushRouter).
        map("main", "com.cytavio.pro.ui.page.home.MainActivity", "tabIndex", "childIndex", "roleId");
    }

    private static void map(String format, String activity, String... ints) {
        activities.put(format, activity);
        intParams.put(format, new HashSet<>(Arrays.asList(ints)));
    }

    public static boolean open(Context context, String url) {
        return open(context, Uri.parse(url));
    }

    public static boolean open(Context context, String url, RouterCallback callback) {
        return open(context, Uri.parse(url), callback);
    }

    public static boolean open(Context context, Uri uri) {
        return open(context, uri, getCallback(context));
    }

    public static boolean open(Context context, Uri uri, RouterCallback callback) {
        if (callback != null) {
            callback.beforeOpen(context, uri);
        }
        try {
            Intent intent = resolve(context, uri);
            if (intent == null) {
                if (callback != null) {
                    callback.notFound(context, uri);
                }
                return false;
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Throwable e) {
            if (callback != null) {
                callback.error(context, uri, e);
            }
            return false;
        }
        if (callback != null) {
            callback.afterOpen(context, uri);
        }
        return true;
    }

    /**
     * The intent for a URL: the activity mapped to host + path, the query parameters as extras
     * (ints where the route declares them) and the URL under {@link #KEY_RAW_URL}; null if no
     * route matches.
     */
    public static Intent resolve(Context context, Uri uri) throws ClassNotFoundException {
        String format = (uri.getHost() == null ? "" : uri.getHost())
                + (uri.getPath() == null ? "" : uri.getPath());
        while (format.endsWith("/")) {
            format = format.substring(0, format.length() - 1);
        }
        // Looks up host plus path as one exact string, so route formats with placeholder path
        // segments such as ":id", which the library matches, find nothing here.
        String activity = activities.get(format);
        if (activity == null) {
            return null;
        }
        Set<String> ints = intParams.get(format);
        Bundle extras = new Bundle();
        for (String key : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(key);
            if (ints.contains(key)) {
                extras.putInt(key, Integer.parseInt(value));
            } else {
                extras.putString(key, value);
            }
        }
        extras.putString(KEY_RAW_URL, uri.toString());
        Intent intent = new Intent(context, Class.forName(activity));
        intent.putExtras(extras);
        return intent;
    }

    private static RouterCallback getCallback(Context context) {
        if (context.getApplicationContext() instanceof RouterCallbackProvider) {
            return ((RouterCallbackProvider) context.getApplicationContext()).provideRouterCallback();
        }
        return null;
    }
}
