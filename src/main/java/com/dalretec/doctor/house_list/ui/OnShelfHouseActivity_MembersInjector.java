/*
 * Dagger members injector for OnShelfHouseActivity: every injectMembers call takes one value from
 * each provider and assigns it to the matching @Inject field.
 */
package com.dalretec.doctor.house_list.ui;

import com.dalretec.doctor.house_list.presenter.HouseActionPresenter;
import com.dalretec.doctor.net.executor.NetExecutor;
import com.dalretec.doctor.net.executor.UIExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnShelfHouseActivity_MembersInjector implements MembersInjector<OnShelfHouseActivity> {
    /**
     * Held for the injector's lifetime and queried again on each injection.
     */
    private final Provider<HouseActionPresenter> presenterProvider;
    private final Provider<UIExecutor> uiThreadProvider;
    private final Provider<NetExecutor> netExecutorProvider;

    /**
     * The second parameter, named outDoorExecutorProvider, is stored as uiThreadProvider and
     * supplies the UIExecutor field.
     */
    public OnShelfHouseActivity_MembersInjector(Provider<HouseActionPresenter> presenterProvider,
                                                 Provider<UIExecutor> outDoorExecutorProvider,
                                                 Provider<NetExecutor> netExecutorProvider){

        this.presenterProvider = presenterProvider;
        this.uiThreadProvider = outDoorExecutorProvider;
        this.netExecutorProvider = netExecutorProvider;
    }

    /**
     * Assignment order is presenter, uiThread, then netExecutor. Sharing between injections
     * depends only on what each provider returns.
     */
    @Override
    public void injectMembers(OnShelfHouseActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectUiThread(instance, uiThreadProvider.get());
        injectNetExecutor(instance, netExecutorProvider.get());
    }

    /**
     * Static factory that does the same as the constructor with these three providers.
     */
    public static MembersInjector<OnShelfHouseActivity> create(Provider<HouseActionPresenter> presenterProvider,
                                                  Provider<UIExecutor> outDoorExecutorProvider,
                                                  Provider<NetExecutor> netExecutorProvider){
        return new OnShelfHouseActivity_MembersInjector(presenterProvider,outDoorExecutorProvider,netExecutorProvider);
    }

    /**
     * Each static helper writes a package-private activity field directly, so the injector must
     * stay in the activity's package.
     */
    public static void injectPresenter(OnShelfHouseActivity instance, HouseActionPresenter housePresenter){
        instance.presenter = housePresenter;
    }

    public static void injectUiThread(OnShelfHouseActivity instance, UIExecutor uiExecutor){
        instance.uiThread = uiExecutor;
    }

    public static void injectNetExecutor(OnShelfHouseActivity instance, NetExecutor netExecutor){
        instance.netExecutor = netExecutor;
    }
}
