/*
 * Exposes NetModule.provideUIExecutor as a provider. provide() and get() fetch a UIExecutorImpl
 * from uiExecutorProvider, run it through the module method and refuse a null result. The static
 * helpers create and provideInstance repeat those steps, and proxyProvideUIExecutor does the
 * module call and null check. Calls are not cached here, so repeated get() calls go to the
 * upstream provider each time.
 */
package com.dalretec.doctor.net.di;

import com.dalretec.doctor.net.executor.UIExecutor;
import com.dalretec.doctor.net.executor.impl.UIExecutorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideUIExecutorFactory implements Factory {
    private final NetModule module;
    private final Provider<UIExecutorImpl> uiExecutorProvider;

    public NetModule_ProvideUIExecutorFactory(NetModule module,
            Provider<UIExecutorImpl> uiExecutorProvider) {
        this.module = module;
        this.uiExecutorProvider = uiExecutorProvider;
    }

    public UIExecutor provide() {
        return provideInstance(module, uiExecutorProvider);
    }

    public static UIExecutor provideInstance(NetModule module,
            Provider<UIExecutorImpl> uiExecutorProvider) {
        return proxyProvideUIExecutor(module, uiExecutorProvider.get());
    }

    public static NetModule_ProvideUIExecutorFactory create(NetModule module,
            Provider<UIExecutorImpl> uiExecutorProvider) {
        return new NetModule_ProvideUIExecutorFactory(module, uiExecutorProvider);
    }

    public static UIExecutor proxyProvideUIExecutor(NetModule instance,
            UIExecutorImpl uiExecutor) {
        // The null check turns a null module result into a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideUIExecutor(uiExecutor),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provide();
    }
}
