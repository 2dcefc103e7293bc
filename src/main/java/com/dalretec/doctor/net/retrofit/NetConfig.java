/*
 * Settings DRNetService reads when built: base URL, interceptor, optional factories and cache,
 * debug flag, and timeouts in seconds that fall back to defaults when not positive.
 */
package com.dalretec.doctor.net.retrofit;

import okhttp3.Cache;
import okhttp3.Interceptor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public interface NetConfig {

    String getBaseUrl();

    Interceptor getClient();

    Converter.Factory getConverterFactory();

    CallAdapter.Factory getCallAdapterFactory();

    boolean isDebug();

    int getConnectTimeout();

    int getReadTimeout();

    Cache getCache();
}
