/*
 * Supplies the networking library with this app's settings. The base URL and debug flag come from
 * AppConfig, the auth-header interceptor is added to the client, and DRGsonConverterFactory is
 * used for conversion. The timeouts are returned as 0, and the call adapter factory and cache as
 * null.
 */
package com.cytavio.pro.net.config;

import com.cytavio.pro.config.AppConfig;

import okhttp3.Cache;
import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public class NetConfig implements com.dalretec.doctor.net.retrofit.NetConfig {



    @Override
    public String getBaseUrl() {
        // Read on each call, so a change to AppConfig.apiBaseUrl is seen by any later call.
        return AppConfig.apiBaseUrl;
    }

    @Override
    public boolean isDebug() {

        return AppConfig.debugOpen;
    }

    @Override
    public int getConnectTimeout() {
        return 0;
    }

    @Override
    public int getReadTimeout() {
        return 0;
    }

    @Override
    public Interceptor getClient() {
        // Returns a new interceptor on every call. It keeps no per-instance state, since its skip
        // list is static.
        return new AuthHeaderInterceptor();
    }

    @Override
    public Converter.Factory getConverterFactory() {
        // Builds a new factory backed by a default Gson on every call.
        return DRGsonConverterFactory.create();
    }

    @Override
    public CallAdapter.Factory getCallAdapterFactory() {
        return null;
    }

    @Override
    public Cache getCache() {
        return null;
    }

}
