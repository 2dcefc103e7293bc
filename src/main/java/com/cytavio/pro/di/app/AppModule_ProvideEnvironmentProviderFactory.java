/*
 * Factory<EnvironmentProvider> that first obtains an EnvironmentProviderImpl from
 * dependencyProvider and then passes it through AppModule.provideEnvironmentController, which
 * returns it as the interface. get, provideEnvironmentController and provideInstance all end in
 * proxyProvideEnvironmentProvider, where a null result becomes a NullPointerException.
 */
package com.cytavio.pro.di.app;

import com.cytavio.pro.di.sub.EnvironmentProviderImpl;
import com.dalretec.doctor.controller.EnvironmentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEnvironmentProviderFactory implements Factory<EnvironmentProvider> {
    private final AppModule module;
    /**
     * Supplies the implementation; in DaggerAppComponent this is EnvironmentProviderImpl_Factory.
     */
    private final Provider<EnvironmentProviderImpl> dependencyProvider;

    @Override
    public EnvironmentProvider get() {
        return this.provideEnvironmentController();
    }

    public AppModule_ProvideEnvironmentProviderFactory(AppModule module, Provider<EnvironmentProviderImpl> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }


    public EnvironmentProvider provideEnvironmentController() {
        return provideInstance(this.module, this.dependencyProvider);
    }

    public static EnvironmentProvider provideInstance(AppModule module, Provider<EnvironmentProviderImpl> dependencyProvider) {
        // dependencyProvider.get runs on each call; only the DoubleCheck wrapper in
        // DaggerAppComponent makes the result a single shared instance.
        return proxyProvideEnvironmentProvider(module, dependencyProvider.get());
    }

    public static AppModule_ProvideEnvironmentProviderFactory create(AppModule module, Provider<EnvironmentProviderImpl> dependencyProvider) {
        return new AppModule_ProvideEnvironmentProviderFactory(module, dependencyProvider);
    }

    public static EnvironmentProvider proxyProvideEnvironmentProvider(AppModule instance, EnvironmentProviderImpl dependency) {
        return Preconditions.checkNotNull(instance.provideEnvironmentController(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
