/*
 * Fills the activity's three injected fields from Dagger providers. injectMembers asks each
 * provider for a value once per call, in the order presenter, uiThread, netExecutor, and hands
 * each value to a static setter. The setters write the activity's package-private fields directly,
 * which is why this class sits in the activity's package.
 */
package com.dalretec.doctor.house_list.ui;

import com.dalretec.doctor.house_list.presenter.HouseActionPresenter;
import com.dalretec.doctor.net.executor.NetExecutor;
import com.dalretec.doctor.net.executor.UIExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreManagerActivity_MembersInjector implements MembersInjector<StoreManagerActivity> {
    private final Provider<HouseActionPresenter> presenterProvider;
    private final Provider<UIExecutor> uiThreadProvider;
    private final Provider<NetExecutor> netExecutorProvider;

    public StoreManagerActivity_MembersInjector(Provider<HouseActionPresenter> presenterProvider, Provider<UIExecutor> uiThreadProvider, Provider<NetExecutor> netExecutorProvider) {

        this.presenterProvider = presenterProvider;
        this.uiThreadProvider = uiThreadProvider;
        this.netExecutorProvider = netExecutorProvider;
    }

    /**
     * Factory used by the generated component; the providers are kept and only read when
     * injectMembers runs.
     */
    public static MembersInjector<StoreManagerActivity> create(Provider<HouseActionPresenter> presenterProvider, Provider<UIExecutor> uiThreadProvider, Provider<NetExecutor> netExecutorProvider) {
        return new StoreManagerActivity_MembersInjector(presenterProvider, uiThreadProvider, netExecutorProvider);
    }

    @Override
    public void injectMembers(StoreManagerActivity instance) {
        injectPresenter(instance, presenterProvider.get());
        injectUiThread(instance, uiThreadProvider.get());
        injectNetExecutor(instance, netExecutorProvider.get());
    }

    /**
     * Each static setter assigns one field and can be called on its own without a provider.
     */
    public static void injectPresenter(StoreManagerActivity instance, HouseActionPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectUiThread(StoreManagerActivity instance, UIExecutor uiThread) {
        instance.uiThread = uiThread;
    }

    public static void injectNetExecutor(StoreManagerActivity instance, NetExecutor netExecutor) {
        instance.netExecutor = netExecutor;
    }

}
