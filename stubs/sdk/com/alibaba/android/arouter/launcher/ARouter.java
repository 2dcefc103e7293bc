// Stand-in for ARouter (com.alibaba:arouter-api): builds postcards for paths and scheme URIs and routes them through the route table.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

public final class ARouter {

    public static final String TAG = "ARouter";

    private static final ARouter instance = new ARouter();
    private static Context context;
    private static boolean logOpen;

    private ARouter() {
    }

    public static ARouter getInstance() {
        return instance;
    }

    public static void init(Application application) {
        context = application;
        if (logOpen) {
            Log.i(TAG, "ARouter init over.");
        }
    }

    public static void openLog() {
        logOpen = true;
    }

    /**
     * Debug mode only changes how the real library loads its tables; nothing to switch here.
     */
    public static void openDebug() {
    }

    public static Context getContext() {
        return context;
    }

    public Postcard build(String path) {
        return new Postcard(path, null);
    }

    /**
     * The URI's path is the route; its query parameters become string extras.
     */
    public Postcard build(Uri uri) {
        Postcard postcard = new Postcard(uri.getPath(), uri);
        for (String key : uri.getQueryParameterNames()) {
            postcard.withString(key, uri.getQueryParameter(key));
        }
        return postcard;
    }

    /**
     * Fills @Autowired fields through their generated injectors; no class in this app has any,
     * so there is nothing to inject.
     */
    public void inject(Object thiz) {
        if (logOpen) {
            Log.i(TAG, "inject " + thiz.getClass().getName() + ": no autowired fields");
        }
    }
}
