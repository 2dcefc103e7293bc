// Stand-in for ARouter (com.alibaba:arouter-api): one navigation request (path, extras) and its delivery.
package com.alibaba.android.arouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.core.Warehouse;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;

public final class Postcard {

    private final String path;
    private final Uri uri;
    private final Bundle extras = new Bundle();

    public Postcard(String path, Uri uri) {
        this.path = path;
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public Uri getUri() {
        return uri;
    }

    public Bundle getExtras() {
        return extras;
    }

    public Postcard withInt(String key, int value) {
        extras.putInt(key, value);
        return this;
    }

    public Postcard withString(String key, String value) {
        extras.putString(key, value);
        return this;
    }

    public Object navigation(Context context) {
        return navigation(context, null);
    }

    /**
     * Starts the activity registered for the path, with the extras; reports lost paths to the
     * callback (and the log).
     */
    public Object navigation(Context context, NavCallback callback) {
        Context ctx = context != null ? context : ARouter.getContext();
        String target = Warehouse.routes.get(path);
        Class<?> cls = null;
        try {
            cls = target == null ? null : Class.forName(target);
        } catch (ClassNotFoundException e) {
            Log.w(ARouter.TAG, "Route class not found: " + target);
        }
        // Unlike ARouter, which hands a lost route with no callback to a registered degrade
        // service, this stub only logs it and returns null.
        if (cls == null || ctx == null) {
            Log.w(ARouter.TAG, "There is no route matched, path = [" + path + "]");
            if (callback != null) {
                callback.onLost(this);
            }
            return null;
        }
        if (callback != null) {
            callback.onFound(this);
        }
        Intent intent = new Intent(ctx, cls);
        intent.putExtras(extras);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
        if (callback != null) {
            callback.onArrival(this);
        }
        return null;
    }
}
