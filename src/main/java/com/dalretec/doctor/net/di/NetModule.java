/*
 * Binds each networking interface to its implementation class. Every @Provides method takes an
 * implementation built elsewhere and returns it unchanged, so only the exposed type changes.
 * Because every method is @Singleton, a component using this module reuses one instance of each
 * binding.
 */
package com.dalretec.doctor.net.di;

import com.dalretec.doctor.net.exception.ErrorDelegate;
import com.dalretec.doctor.net.exception.impl.ErrorDelegateImpl;
import com.dalretec.doctor.net.executor.NetExecutor;
import com.dalretec.doctor.net.executor.UIExecutor;
import com.dalretec.doctor.net.executor.impl.NetExecutorImpl;
import com.dalretec.doctor.net.executor.impl.UIExecutorImpl;
import com.dalretec.doctor.net.retrofit.ApiConnection;
import com.dalretec.doctor.net.retrofit.ApiHttpConnection;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NetModule {

    @Provides
    @Singleton
    UIExecutor provideUIExecutor(UIExecutorImpl uiExecutor) {
        // Returning the parameter means the implementation's own construction decides its
        // dependencies; this method adds no setup.
        return uiExecutor;
    }

    @Provides
    @Singleton
    NetExecutor provideNetExecutor(NetExecutorImpl netExecutor) {
        return netExecutor;
    }

    @Provides
    @Singleton
    ErrorDelegate provideErrorDelegate(ErrorDelegateImpl errorDelegate) {
        return errorDelegate;
    }

    @Provides
    @Singleton
    ApiConnection provideApiConnection(
            ApiHttpConnection apiConnection) {
        return apiConnection;
    }

}
