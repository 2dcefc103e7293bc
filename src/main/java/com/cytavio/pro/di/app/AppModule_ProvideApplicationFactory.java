/*
 * Factory<Context> for AppModule.provideApplication. get, provideApplication and provideInstance
 * all funnel into proxyProvideApplication, which calls the module and turns a null result into a
 * NullPointerException. It caches nothing; DaggerAppComponent wraps it in DoubleCheck so the
 * Context is fetched only once.
 */
package com.cytavio.pro.di.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationFactory implements Factory<Context> {
    private final AppModule module;

    @Override
    public Context get() {
        return this.provideApplication();
    }

    public AppModule_ProvideApplicationFactory(AppModule module) {
        this.module = module;
    }


    public Context provideApplication() {
        return provideInstance(this.module);
    }

    public static Context provideInstance(AppModule module) {
        return proxyProvideApplication(module);
    }

    public static AppModule_ProvideApplicationFactory create(AppModule module) {
        return new AppModule_ProvideApplicationFactory(module);
    }

    public static Context proxyProvideApplication(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
