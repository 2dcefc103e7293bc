/*
 * Application base that wires dependency injection and library setup, but only in the process
 * whose name equals the package name. There onCreate calls initApp, which builds the AppComponent
 * and has it fill the three @Inject fields. It then starts the router, the environment controller,
 * the UI, utils and image libraries and the default data-binding component. resolve and
 * findRouterService read the injected maps, so they rely on initApp having run; in other processes
 * those maps stay null. resolve also builds sub-components on first request and keeps them in a
 * per-name cache.
 */
package com.cytavio.pro.di;

import android.app.Application;
import android.databinding.DataBindingUtil;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.cytavio.pro.di.app.AppComponent;
import com.cytavio.pro.di.app.AppModule;
import com.cytavio.pro.di.app.DaggerAppComponent;
import com.cytavio.pro.util.AndroidUtils;
import com.dalretec.doctor.controller.EnvironmentController;
import com.dalretec.doctor.controller.EnvironmentProvider;
import com.dalretec.doctor.di.ComponentBuilder;
import com.dalretec.doctor.di.ModuleLookup;
import com.dalretec.doctor.image.DRImageLoader;
import com.dalretec.doctor.net.di.NetModule;
import com.dalretec.doctor.router_service.RouterManager;
import com.dalretec.doctor.router_service.RouterService;
import com.dalretec.doctor.router_service.RouterServiceProvider;
import com.dalretec.doctor.ui.manager.UIManager;
import com.dalretec.doctor.utils.UtilsManager;

import java.util.Map;

import javax.inject.Inject;

public abstract class BaseDaggerApplication extends Application implements ModuleLookup, RouterServiceProvider {

    /**
     * Guards only the first creation of componentCache.
     */
    private static final Object lock = new Object();
    private AppComponent appComponent;
    @Inject
    Map<String, ComponentBuilder> subComponentBuilderMap;
    @Inject
    Map<String, RouterService> serviceBuildMap;
    @Inject
    EnvironmentProvider environmentController;
    private ArrayMap<String, Object> componentCache;

    /**
     * Built on first call with this Application and a fresh NetModule, then reused for every later
     * call.
     */
    public AppComponent getAppComponent() {
        if (appComponent == null) {
            appComponent = DaggerAppComponent.builder()
                    .setAppModule(new AppModule(this))
                    .setNetModule(new NetModule()).build();
        }
        return appComponent;
    }


    @Override
    public <Module, Component> Component resolve(String componentName, Module module) {
        // A null or empty name, or a name with no registered builder, yields null.
        if (!TextUtils.isEmpty(componentName)) {
            ComponentBuilder builder = subComponentBuilderMap.get(componentName);
            if (builder == null) {
                return null;
            }
            if (componentCache == null) {
                synchronized (lock) {
                    if (componentCache == null) //双重检查加锁
                        componentCache = new ArrayMap<>();
                }
            }
            // A cached component wins, so the module argument of later calls is ignored:
            // resolve("houseservice", m1) builds with m1, and a later resolve("houseservice", m2)
            // returns that same component.
            if (componentCache.containsKey(componentName) && componentCache.get(componentName) != null) {
                return (Component) componentCache.get(componentName);
            } else {
                Object component = (Component) builder.setModule(module).build();
                componentCache.put(componentName, component);
                return (Component) component;
            }
        }
        return null;
    }

    @Override
    public RouterService findRouterService(String componentName) {
        return serviceBuildMap.get(componentName);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        if (isMainProcess()) {
            initApp();
        }
    }

    protected void initApp() {
        // Must come first: setProvider below passes the injected environmentController, which is
        // null until this call.
        getAppComponent().inject(this);
        RouterManager.getInstance().init(this);
        EnvironmentController.getInstance().setProvider(environmentController);
        initLibraries();
        setupDataBinding();
    }

    private void initLibraries() {
        UIManager.init(this);
        UtilsManager.init(this);
        DRImageLoader.init(this, null);
    }

    protected void setupDataBinding() {
        DataBindingUtil.setDefaultComponent(new DataBindingComponentImpl());
    }

    /**
     * 是否在主进程
     */
    public boolean isMainProcess() {
        String processName = AndroidUtils.getCurProcessName(this);
        // TextUtils.equals returns false when the lookup gives null, so an unknown process name
        // counts as not main and setup is skipped.
        return TextUtils.equals(getPackageName(), processName);
    }

}
