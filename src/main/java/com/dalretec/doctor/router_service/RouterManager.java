/*
 * Holds process-wide router setup. init stores the first non-null context weakly and configures
 * ARouter, turning on its log and debug modes when PropertyUtils reports debug. A service lookup
 * uses the given context, or falls back to the stored one, and asks either that context or its
 * application context if it implements RouterServiceProvider. getService then checks the found
 * service against the requested class.
 */
package com.dalretec.doctor.router_service;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalretec.doctor.utils.PropertyUtils;

import java.lang.ref.WeakReference;

public class RouterManager {

    private static RouterManager instance;
    /**
     * The reference is weak so that holding a context here does not keep it alive. getContext
     * reports the loss once the reference is cleared.
     */
    private WeakReference<Context> contextRef;

    private RouterManager() {
    }

    public static RouterManager getInstance() {
        if (null == instance) {
            synchronized (RouterManager.class) {
                if (null == instance) {
                    instance = new RouterManager();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        bindContext(context);
    }

    private void bindContext(final Context context) {
        if (context == null) {
            return;
        }
        // Only the first non-null context is stored. Later calls keep that context but still run
        // initARouter with the new one.
        if (null == contextRef) {
            synchronized (RouterManager.class) {
                if (null == contextRef) {
                    contextRef = new WeakReference(context);
                }
            }
        }
        initARouter(context);
    }

    private void initARouter(Context context) {
        if (PropertyUtils.isDebugOpen()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // If an Activity is passed, it is stored and may turn on ARouter logging, but ARouter
        // itself is not initialized.
        if (context instanceof Application) {
            ARouter.init((Application) context);
        }
    }

    public Context getContext() {
        if (null != contextRef && null != contextRef.get()) {
            return contextRef.get();
        }
        // Outside production builds, a missing or collected context throws at once; in production
        // the caller gets null.
        if (!PropertyUtils.isProduct()) {
            throw new NullPointerException("RouterManager -- Context实例为空");
        }
        return null;
    }

    public RouterService findService(Context context, String name) {
        if (null == context) {
            if (null == getContext()) {
                return null;
            }
            context = getContext();
        }
        // The given context is checked before its application context, so an activity that
        // implements the provider wins.
        if (context instanceof RouterServiceProvider) {
            return ((RouterServiceProvider) context).findRouterService(name);
        }
        if (context.getApplicationContext() instanceof RouterServiceProvider) {
            return ((RouterServiceProvider) context.getApplicationContext()).findRouterService
                    (name);
        }
        return null;
    }

    public <T extends RouterService> T getService(Context context, String routerName, Class<T>
                                                  targetService) throws ClassCastException,
            NullPointerException {
        RouterService service = findService(context, routerName);
        if (null == service) {
            throw new NullPointerException("RouterService Key:[" + routerName
                    + "] is not exists,please check module_name");
        }
        // isAssignableFrom accepts the service's own class and any supertype of it. For example,
        // asking for RouterService succeeds whenever a service is found.
        if (targetService.isAssignableFrom(service.getClass())) {
            return (T) service;
        } else {
            throw new ClassCastException("RouterService Key:[" + routerName + "] can not cast to"
                    + " [" + targetService.getName() + "] please check routerService");
        }
    }

    public <T extends RouterService> T getService(String routerName, Class<T> targetService) {
        return getService(null, routerName, targetService);
    }

}
