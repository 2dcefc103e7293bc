/*
 * Base for connections: it holds the Context only weakly, so it does not keep the Context alive,
 * and it shares the interceptor with subclasses in this package.
 */
package com.dalretec.doctor.net.retrofit;

import android.content.Context;

import java.lang.ref.WeakReference;

import okhttp3.Interceptor;

public abstract class HttpConnectionBase {

    private final WeakReference<Context> contextRef;
    final Interceptor client;

    HttpConnectionBase(Context context, Interceptor client) {
        this.contextRef = new WeakReference<>(context);
        this.client = client;
    }
}
