/*
 * Supplies the application Context, the DRNetService and the EnvironmentProvider to the component.
 */
package com.cytavio.pro.di.app;

import android.app.Application;
import android.content.Context;

import com.cytavio.pro.di.sub.EnvironmentProviderImpl;
import com.cytavio.pro.net.config.NetConfig;
import com.dalretec.doctor.controller.EnvironmentProvider;
import com.dalretec.doctor.net.retrofit.DRNetService;

import java.lang.ref.WeakReference;

import javax.inject.Singleton;

public class AppModule {
    /**
     * Held weakly, so provideApplication returns null once the Application is collected, and the
     * factory's null check then throws.
     */
    private final WeakReference<Application> application;

    public AppModule(Application application) {
        this.application = new WeakReference<>(application);
    }

    @Singleton
    Context provideApplication() {
        return application.get();
    }

    @Singleton
    DRNetService provideDRNetService() {
        return DRNetService.getInstance(new NetConfig());
    }

    @Singleton
    EnvironmentProvider provideEnvironmentController(
            EnvironmentProviderImpl environmentProvider) {
        // Binds the interface to EnvironmentProviderImpl by returning the injected instance
        // unchanged.
        return environmentProvider;
    }
}
