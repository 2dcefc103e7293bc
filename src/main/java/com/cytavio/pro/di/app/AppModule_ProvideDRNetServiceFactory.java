/*
 * Factory<DRNetService> whose get runs through provideDRNetService and provideInstance to
 * proxyProvideDRNetService, which asks the module and rejects a null result with a
 * NullPointerException. Every get reaches DRNetService.getInstance with a new NetConfig;
 * DaggerAppComponent's DoubleCheck wrapper limits that to the first request.
 */
package com.cytavio.pro.di.app;

import com.dalretec.doctor.net.retrofit.DRNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDRNetServiceFactory implements Factory<DRNetService> {
    private final AppModule module;

    @Override
    public DRNetService get() {
        return this.provideDRNetService();
    }

    public AppModule_ProvideDRNetServiceFactory(AppModule module) {
        this.module = module;
    }


    public DRNetService provideDRNetService() {
        return provideInstance(this.module);
    }

    public static DRNetService provideInstance(AppModule module) {
        return proxyProvideDRNetService(module);
    }

    public static AppModule_ProvideDRNetServiceFactory create(AppModule module) {
        return new AppModule_ProvideDRNetServiceFactory(module);
    }

    public static DRNetService proxyProvideDRNetService(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideDRNetService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
