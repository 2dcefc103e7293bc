/*
 * Turns NetModule.provideNetExecutor into a provider of NetExecutor. Calling get() or provide()
 * pulls a NetExecutorImpl from netExecutorProvider, passes it through the module method and checks
 * the result for null. The static create and provideInstance helpers run the same chain for
 * callers that hold only the module and the upstream provider. This class keeps no instance of its
 * own.
 */
package com.dalretec.doctor.net.di;

import com.dalretec.doctor.net.executor.impl.NetExecutorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideNetExecutorFactory implements Factory {
    private final NetModule module;

    private final Provider<NetExecutorImpl> netExecutorProvider;

    public NetModule_ProvideNetExecutorFactory(NetModule module,
            Provider<NetExecutorImpl> netExecutorProvider) {
        this.module = module;
        this.netExecutorProvider = netExecutorProvider;
    }

    public com.dalretec.doctor.net.executor.NetExecutor provide() {
        return provideInstance(module, netExecutorProvider);
    }

    public static com.dalretec.doctor.net.executor.NetExecutor provideInstance(NetModule module,
            Provider<NetExecutorImpl> netExecutorProvider) {
        // The upstream provider decides whether this is a new or a shared NetExecutorImpl.
        return proxyProvideNetExecutor(module, netExecutorProvider.get());
    }

    public static NetModule_ProvideNetExecutorFactory create(NetModule module,
            Provider<NetExecutorImpl> netExecutorProvider) {
        return new NetModule_ProvideNetExecutorFactory(module, netExecutorProvider);
    }

    public static com.dalretec.doctor.net.executor.NetExecutor proxyProvideNetExecutor(NetModule instance,
            NetExecutorImpl netExecutor) {
        // A null result from the module method throws a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideNetExecutor(netExecutor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provide();
    }
}
