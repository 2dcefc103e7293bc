/*
 * Dagger factory that builds an ApiHttpConnection from the Context provider and Interceptor
 * provider it was created with.
 */
package com.dalretec.doctor.net.retrofit;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiHttpConnection_Factory implements Factory<ApiHttpConnection> {
  private final Provider<Context> contextProvider;

  private final Provider<Interceptor> clientProvider;

  public ApiHttpConnection_Factory(Provider<Context> contextProvider, Provider<Interceptor> clientProvider) {
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiHttpConnection get() {
    return provideInstance(contextProvider, clientProvider);
  }

  public static ApiHttpConnection provideInstance(Provider<Context> contextProvider,
      Provider<Interceptor> clientProvider) {
    // Both providers are queried on every call, so each get builds a new connection from whatever
    // Context and Interceptor they supply at that moment.
    return new ApiHttpConnection(contextProvider.get(), clientProvider.get());
  }

  public static ApiHttpConnection_Factory create(Provider<Context> contextProvider,
      Provider<Interceptor> clientProvider) {
    return new ApiHttpConnection_Factory(contextProvider, clientProvider);
  }

  /**
   * Takes ready values instead of providers, for callers that already hold them.
   */
  public static ApiHttpConnection newApiHttpConnection(Context context, Interceptor client) {
    return new ApiHttpConnection(context, client);
  }
}
