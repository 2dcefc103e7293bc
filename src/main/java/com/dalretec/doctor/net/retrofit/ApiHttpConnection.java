package com.dalretec.doctor.net.retrofit;

import android.content.Context;

import javax.inject.Inject;

import okhttp3.Interceptor;

/**
 * HTTP implementation of {@link ApiConnection}. Built by ApiHttpConnection_Factory from a Context
 * and the app's interceptor; the Context is held weakly by the base class.
 */
public class ApiHttpConnection extends HttpConnectionBase implements ApiConnection {

    @Inject
    ApiHttpConnection(Context context, Interceptor client) {
        super(context, client);
    }
}
