/*
 * Supplies the ErrorDelegate binding. Each get() or provide() call takes an ErrorDelegateImpl from
 * the held provider, hands it to NetModule.provideErrorDelegate and checks that the result is not
 * null. The static create builds a factory around a module and provider. The static
 * provideInstance and proxyProvideErrorDelegate run the same steps for callers that hold no
 * factory instance. Any reuse of one delegate depends on the provider passed in.
 */
package com.dalretec.doctor.net.di;

import com.dalretec.doctor.net.exception.ErrorDelegate;
import com.dalretec.doctor.net.exception.impl.ErrorDelegateImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetModule_ProvideErrorDelegateFactory implements Factory {
    private final NetModule module;

    private final Provider<ErrorDelegateImpl> errorDelegateProvider;

    public NetModule_ProvideErrorDelegateFactory(NetModule module,
            Provider<ErrorDelegateImpl> errorDelegateProvider) {
        this.module = module;
        this.errorDelegateProvider = errorDelegateProvider;
    }

    public ErrorDelegate provide() {
        return provideInstance(module, errorDelegateProvider);
    }

    public static ErrorDelegate provideInstance(NetModule module,
            Provider<ErrorDelegateImpl> errorDelegateProvider) {
        // The module method only narrows ErrorDelegateImpl to ErrorDelegate, so the returned
        // object is the one the provider supplied.
        return proxyProvideErrorDelegate(module, errorDelegateProvider.get());
    }

    public static NetModule_ProvideErrorDelegateFactory create(NetModule module,
            Provider<ErrorDelegateImpl> errorDelegateProvider) {
        return new NetModule_ProvideErrorDelegateFactory(module, errorDelegateProvider);
    }

    public static ErrorDelegate proxyProvideErrorDelegate(NetModule instance,
            ErrorDelegateImpl errorDelegate) {
        // A null from the module method becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideErrorDelegate(errorDelegate),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provide();
    }
}
