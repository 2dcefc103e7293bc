/*
 * Implements AppComponent by wiring provider chains once in the constructor and using them when
 * the application is injected. Builder requires an AppModule and defaults the NetModule.
 * initialize creates providers in dependency order, most wrapped in DoubleCheck so each value is
 * built on first get and then reused for the component's life. inject gives the application a
 * one-entry sub-component builder map, a three-entry router service map and the cached environment
 * provider. The inner HouseListingComponentBuilder and HouseListingComponentImpl form a child
 * component that reads the parent's executor, error delegate, net service and string constants
 * providers directly.
 */
package com.cytavio.pro.di.app;

import android.content.Context;

import com.cytavio.pro.di.BaseDaggerApplication;
import com.cytavio.pro.di.BaseDaggerApplication_MembersInjector;
import com.cytavio.pro.di.sub.AgentAppCompatProtocolImpl;
import com.cytavio.pro.di.sub.EnvironmentProviderImpl_Factory;
import com.cytavio.pro.di.sub.UserCenterImpl;
import com.dalretec.doctor.controller.EnvironmentProvider;
import com.dalretec.doctor.di.ComponentBuilder;
import com.dalretec.doctor.house_list.data.HouseListingRepository;
import com.dalretec.doctor.house_list.data.impl.HouseListingRepositoryImpl_Factory;
import com.dalretec.doctor.house_list.di.HouseListingComponent;
import com.dalretec.doctor.house_list.di.HouseListingComponent_HouseListingModule_ProvideHouseListCaseFactory;
import com.dalretec.doctor.house_list.di.HouseListingComponent_HouseListingModule_ProvideHouseListingRepositoryFactory;
import com.dalretec.doctor.house_list.domain.HouseListCase;
import com.dalretec.doctor.house_list.domain.enums.StrTransformConstants;
import com.dalretec.doctor.house_list.domain.enums.StrTransformConstants_Factory;
import com.dalretec.doctor.house_list.domain.impl.HouseListCaseImpl_Factory;
import com.dalretec.doctor.house_list.presenter.HouseActionPresenter;
import com.dalretec.doctor.house_list.presenter.MainPresenter_Factory;
import com.dalretec.doctor.house_list.service.HouseListingRouterServiceImpl_Factory;
import com.dalretec.doctor.house_list.ui.CertHouseListActivity;
import com.dalretec.doctor.house_list.ui.CertHouseListActivity_MembersInjector;
import com.dalretec.doctor.house_list.ui.MainActivity;
import com.dalretec.doctor.house_list.ui.MainActivity_MembersInjector;
import com.dalretec.doctor.house_list.ui.OnShelfHouseActivity;
import com.dalretec.doctor.house_list.ui.OnShelfHouseActivity_MembersInjector;
import com.dalretec.doctor.house_list.ui.StoreManagerActivity;
import com.dalretec.doctor.house_list.ui.StoreManagerActivity_MembersInjector;
import com.dalretec.doctor.net.di.NetModule;
import com.dalretec.doctor.net.di.NetModule_ProvideErrorDelegateFactory;
import com.dalretec.doctor.net.di.NetModule_ProvideNetExecutorFactory;
import com.dalretec.doctor.net.di.NetModule_ProvideUIExecutorFactory;
import com.dalretec.doctor.net.exception.ErrorDelegate;
import com.dalretec.doctor.net.exception.impl.ErrorDelegateImpl_Factory;
import com.dalretec.doctor.net.executor.NetExecutor;
import com.dalretec.doctor.net.executor.UIExecutor;
import com.dalretec.doctor.net.executor.impl.NetExecutorImpl_Factory;
import com.dalretec.doctor.net.executor.impl.UIExecutorImpl_Factory;
import com.dalretec.doctor.net.retrofit.DRNetService;
import com.dalretec.doctor.router_service.RouterService;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> applicationProvider;
    /**
     * Left unwrapped: its output only feeds environmentControllerProvider, whose DoubleCheck keeps
     * the single instance.
     */
    private EnvironmentProviderImpl_Factory environmentProviderFactory;
    private Provider<EnvironmentProvider> environmentControllerProvider;
    /**
     * Used only by the child component's presenter.
     */
    private Provider<StrTransformConstants> strTransformConstantsProvider;
    private Provider<NetExecutor> netExecutorProvider;
    private Provider<UIExecutor> uiExecutorProvider;
    private Provider<ErrorDelegate> errorDelegateProvider;
    private Provider<DRNetService> drNetServiceProvider;

    private DaggerAppComponent(Builder builder) {
        initialize(builder);
    }


    public static Builder builder() {
        return new Builder();
    }

    /**
     * The key "houseservice" is what BaseDaggerApplication.resolve looks up. The builder is a
     * non-static inner class, so the components it builds can reach this component's providers. A
     * new builder is made on every inject.
     */
    private Map<String, ComponentBuilder> createSubComponentBuilderMap() {
        return
                Collections.<String, ComponentBuilder>singletonMap(
                        "houseservice",
                        new HouseListingComponentBuilder());
    }

    /**
     * Capacity 3 matches the three entries. Each call creates new UserCenterImpl and
     * AgentAppCompatProtocolImpl objects and takes the houseservice entry from its factory, so
     * repeated injection yields fresh services.
     */
    private Map<String, RouterService> createServiceBuildMap() {
        return MapBuilder.<String, RouterService>newMapBuilder(3)
                .put("houseservice", HouseListingRouterServiceImpl_Factory.newHouseListingRouterServiceImpl())
                .put("UserCenter", new UserCenterImpl())
                .put("APP_COMPAT", new AgentAppCompatProtocolImpl())
                .build();
    }

    /**
     * Order matters: each factory receives providers assigned above it, so moving a line up would
     * hand it a null provider. DoubleCheck.provider memoizes the first get result with thread-safe
     * double-checked locking.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Once DoubleCheck has fetched the Context it keeps a strong reference, so after the first
        // get the AppModule's weak reference no longer decides its lifetime.
        this.applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
        this.environmentProviderFactory = EnvironmentProviderImpl_Factory.create(applicationProvider);
        this.environmentControllerProvider = DoubleCheck.provider(AppModule_ProvideEnvironmentProviderFactory.create(builder.appModule, environmentProviderFactory));

        this.strTransformConstantsProvider = DoubleCheck.provider(StrTransformConstants_Factory.create());
        // These three NetModule providers are shared with the child component, so every
        // HouseListingComponentImpl uses the same executors and error delegate.
        this.netExecutorProvider = DoubleCheck.provider(NetModule_ProvideNetExecutorFactory.create(builder.netModule, NetExecutorImpl_Factory.create()));
        this.uiExecutorProvider = DoubleCheck.provider(NetModule_ProvideUIExecutorFactory.create(builder.netModule, UIExecutorImpl_Factory.create()));
        this.errorDelegateProvider = DoubleCheck.provider(NetModule_ProvideErrorDelegateFactory.create(builder.netModule, ErrorDelegateImpl_Factory.create()));
        // One DRNetService per component, built on first request from the child repository
        // factory.
        this.drNetServiceProvider = DoubleCheck.provider(AppModule_ProvideDRNetServiceFactory.create(builder.appModule));

    }

    @Override
    public void inject(BaseDaggerApplication app) {
        injectApplication(app);
    }


    /**
     * Uses the static injector helpers with values built here. The maps are created per call while
     * the environment provider comes from the cached DoubleCheck, so a second inject gets new maps
     * but the same provider.
     */
    private BaseDaggerApplication injectApplication(BaseDaggerApplication instance) {
        BaseDaggerApplication_MembersInjector.injectSubComponentBuilderMap(instance, createSubComponentBuilderMap());
        BaseDaggerApplication_MembersInjector.injectServiceBuildMap(instance, createServiceBuildMap());
        BaseDaggerApplication_MembersInjector.injectProvider(instance, this.environmentControllerProvider.get());
        return instance;
    }

    public static final class Builder {
        private AppModule appModule;
        private NetModule netModule;

        /**
         * Private: instances come only from DaggerAppComponent.builder().
         */
        private Builder() {
        }

        public com.cytavio.pro.di.app.AppComponent build() {
            // A missing AppModule fails fast with IllegalStateException naming its class; a
            // missing NetModule is replaced with a default one.
            if (this.appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            } else {
                if (this.netModule == null)
                    this.netModule = new NetModule();
                return new com.cytavio.pro.di.app.DaggerAppComponent(this);
            }
        }

        public com.cytavio.pro.di.app.DaggerAppComponent.Builder setAppModule(AppModule appModule) {
            // Null is rejected here with a NullPointerException rather than at build time.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public com.cytavio.pro.di.app.DaggerAppComponent.Builder setNetModule(NetModule netModule) {
            this.netModule = Preconditions.checkNotNull(netModule);
            return this;
        }
    }


    private final class HouseListingComponentBuilder implements HouseListingComponent.Builder {
        private HouseListingComponent.HouseListingModule houseListingModule;

        private HouseListingComponentBuilder() {
        }

        /**
         * The Object module is cast to HouseListingModule, so another type throws
         * ClassCastException. Null fails the check in setHouseListingModule, so
         * resolve("houseservice", null) throws NullPointerException.
         */
        @Override
        public ComponentBuilder setModule(Object module) {
            return this.setHouseListingModule((HouseListingComponent.HouseListingModule) module);
        }

        @Override
        public Object build() {
            return this.createComponent();
        }

        public HouseListingComponent createComponent() {
            // The module stays set after build, so a later build without setModule reuses it; only
            // a build with none set ever creates a default.
            if (this.houseListingModule == null) {
                this.houseListingModule = new HouseListingComponent.HouseListingModule();
            }
            return new com.cytavio.pro.di.app.DaggerAppComponent.HouseListingComponentImpl(this);
        }

        public HouseListingComponentBuilder setHouseListingModule(HouseListingComponent.HouseListingModule module) {
            this.houseListingModule = Preconditions.checkNotNull(module);
            return this;
        }
    }


    /**
     * Each instance gets its own DoubleCheck-cached repository and HouseListCase, while everything
     * else comes from the enclosing component.
     */
    private final class HouseListingComponentImpl implements HouseListingComponent {
        private HouseListingRepositoryImpl_Factory houseListingRepositoryFactory;
        private Provider<HouseListingRepository> houseListingRepositoryProvider;
        private HouseListCaseImpl_Factory houseListCaseFactory;
        private Provider<HouseListCase> houseListCaseProvider;

        private HouseListingComponentImpl(HouseListingComponentBuilder builder) {
            initialize(builder);
        }


        /**
         * Not cached: each activity injection calls this, passing the shared StrTransformConstants
         * and this component's single HouseListCase.
         */
        private HouseActionPresenter createMainPresenter() {
            return MainPresenter_Factory.newMainPresenter(strTransformConstantsProvider.get(), houseListCaseProvider.get());
        }

        /**
         * The repository comes first because the HouseListCase factory takes the repository
         * provider; the repository in turn takes the parent's DRNetService provider.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final HouseListingComponentBuilder builder) {

            this.houseListingRepositoryFactory = HouseListingRepositoryImpl_Factory.create(drNetServiceProvider);
            this.houseListingRepositoryProvider = DoubleCheck.provider(HouseListingComponent_HouseListingModule_ProvideHouseListingRepositoryFactory.create(builder.houseListingModule, houseListingRepositoryFactory));


            this.houseListCaseFactory = HouseListCaseImpl_Factory.create(netExecutorProvider, uiExecutorProvider, errorDelegateProvider, this.houseListingRepositoryProvider);
            this.houseListCaseProvider = DoubleCheck.provider(HouseListingComponent_HouseListingModule_ProvideHouseListCaseFactory.create(builder.houseListingModule, houseListCaseFactory));
        }


        private MainActivity injectMainActivity(MainActivity instance) {
            // Every activity injector here sets the same three members: a presenter, the UI
            // executor and the net executor.
            MainActivity_MembersInjector.injectPresenter(instance, this.createMainPresenter());
            MainActivity_MembersInjector.injectUiThread(instance, uiExecutorProvider.get());
            MainActivity_MembersInjector.injectNetExecutor(instance, netExecutorProvider.get());
            return instance;
        }

        private CertHouseListActivity injectCertHouseListActivity(CertHouseListActivity instance) {
            CertHouseListActivity_MembersInjector.injectPresenter(instance, this.createMainPresenter());
            CertHouseListActivity_MembersInjector.injectUiThread(instance, uiExecutorProvider.get());
            CertHouseListActivity_MembersInjector.injectNetExecutor(instance, netExecutorProvider.get());
            return instance;
        }

        private OnShelfHouseActivity injectOnShelfHouseActivity(OnShelfHouseActivity instance) {
            OnShelfHouseActivity_MembersInjector.injectPresenter(instance, createMainPresenter());
            OnShelfHouseActivity_MembersInjector.injectUiThread(instance, uiExecutorProvider.get());
            OnShelfHouseActivity_MembersInjector.injectNetExecutor(instance, netExecutorProvider.get());
            return instance;
        }

        /**
         * Each public inject overload dispatches to its private inject method, and the returned
         * instance is discarded.
         */
        @Override
        public void inject(MainActivity actiivty) {
            injectMainActivity(actiivty);
        }

        @Override
        public void inject(CertHouseListActivity certHoutList) {
            injectCertHouseListActivity(certHoutList);
        }

        @Override
        public void inject(OnShelfHouseActivity activity) {
            injectOnShelfHouseActivity(activity);
        }

        @Override
        public void inject(StoreManagerActivity activity) {
            injectStoreManagerActivity(activity);
        }

        private StoreManagerActivity injectStoreManagerActivity(StoreManagerActivity instance) {
            StoreManagerActivity_MembersInjector.injectPresenter(instance, createMainPresenter());
            StoreManagerActivity_MembersInjector.injectUiThread(instance, uiExecutorProvider.get());
            StoreManagerActivity_MembersInjector.injectNetExecutor(instance, netExecutorProvider.get());
            return instance;
        }

    }

}
