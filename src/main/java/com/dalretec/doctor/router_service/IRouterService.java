package com.dalretec.doctor.router_service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Base of every service that modules publish to each other (through ARouter or through a
 * RouterServiceProvider). ARouter calls {@link #init(Context)} once after it builds a provider;
 * that forwards to {@link #initRouter(Context)}, the hook a service overrides for its own set-up.
 */
public interface IRouterService extends IProvider {

    @Override
    default void init(Context context) {
        initRouter(context);
    }

    /**
     * The service's own set-up. Nothing by default.
     */
    default void initRouter(Context context) {
    }

    /**
     * The library's shared set-up step for a service, which services call from their hooks. It
     * has nothing to do at present and returns at once for any service and context.
     */
    static void init(IRouterService service, Context context) {
    }
}
