/*
 * Wraps NetModule.provideApiConnection as a provider. get() and provide() take an
 * ApiHttpConnection from the held provider, pass it through the module method and reject a null
 * result. Static create, provideInstance and proxyProvideApiConnection let callers build the
 * factory or run the same steps without one. Nothing is cached here, so each get() calls the
 * upstream provider again.
 */
package com.dalretec.doctor.net.di;

import com.dalretec.doctor.net.retrofit.ApiConnection;
import com.dalretec.doctor.net.retrofit.ApiHttpConnection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideApiConnectionFactory implements Factory {
    private final NetModule module;

    private final Provider<ApiHttpConnection> apiConnectionProvider;

    public NetModule_ProvideApiConnectionFactory(NetModule module,
            Provider<ApiHttpConnection> apiConnectionProvider) {
        this.module = module;
        this.apiConnectionProvider = apiConnectionProvider;
    }

    public ApiConnection provide() {
        return provideInstance(module, apiConnectionProvider);
    }

    public static ApiConnection provideInstance(NetModule module,
            Provider<ApiHttpConnection> apiConnectionProvider) {
        // The upstream provider is asked for a value on every call.
        return proxyProvideApiConnection(module, apiConnectionProvider.get());
    }

    public static NetModule_ProvideApiConnectionFactory create(NetModule module,
            Provider<ApiHttpConnection> apiConnectionProvider) {
        return new NetModule_ProvideApiConnectionFactory(module, apiConnectionProvider);
    }

    public static ApiConnection proxyProvideApiConnection(NetModule instance,
            ApiHttpConnection apiConnection) {
        // checkNotNull throws a NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideApiConnection(apiConnection),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns Object because Factory is used without a type argument; the typed work stays in
     * provide().
     */
    @Override
    public Object get() {
        return provide();
    }
}
