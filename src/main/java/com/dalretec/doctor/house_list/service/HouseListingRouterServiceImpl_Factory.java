/*
 * Dagger factory for HouseListingRouterServiceImpl. The factory is a shared singleton, but every
 * get, createRouterService or newHouseListingRouterServiceImpl call constructs a fresh service, so
 * nothing is cached.
 */
package com.dalretec.doctor.house_list.service;

import dagger.internal.Factory;

public final class HouseListingRouterServiceImpl_Factory implements Factory<HouseListingRouterServiceImpl> {
    /**
     * Returned by create(); it holds no state, so one instance serves all callers.
     */
    private static final HouseListingRouterServiceImpl_Factory INSTANCE = new HouseListingRouterServiceImpl_Factory();

    @Override
    public HouseListingRouterServiceImpl  get() {
        return provideInstance();
    }

    public HouseListingRouterServiceImpl createRouterService() {
        return provideInstance();
    }

    public static HouseListingRouterServiceImpl provideInstance() {
        return new HouseListingRouterServiceImpl();
    }

    public static HouseListingRouterServiceImpl_Factory create() {
        return INSTANCE;
    }

    public static HouseListingRouterServiceImpl newHouseListingRouterServiceImpl() {
        return new HouseListingRouterServiceImpl();
    }
}
