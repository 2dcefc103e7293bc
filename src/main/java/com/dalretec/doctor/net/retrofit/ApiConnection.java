package com.dalretec.doctor.net.retrofit;

import okhttp3.Interceptor;

/**
 * A connection to the API server as the dependency graph hands it out (NetModule binds it to
 * {@link ApiHttpConnection}).
 */
public interface ApiConnection {

    /**
     * The interceptor that this connection adds to every request; null if it has none.
     */
    Interceptor getInterceptor();
}
