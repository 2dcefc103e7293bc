/*
 * Dagger-style factory that builds HouseListingRepositoryImpl from a Provider of DRNetService.
 * get() delegates to newInstance, which calls provideInstance. Each get() therefore asks the
 * provider for a service and constructs a new repository, with its own params map and navigator
 * lookup, rather than returning a shared one.
 */
package com.dalretec.doctor.house_list.data.impl;

import com.dalretec.doctor.net.retrofit.DRNetService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HouseListingRepositoryImpl_Factory implements Factory<HouseListingRepositoryImpl> {

    private final Provider<DRNetService> provider;

    @Override
    public HouseListingRepositoryImpl get() {
        return newInstance();
    }

    public HouseListingRepositoryImpl_Factory(Provider<DRNetService> provider) {
        this.provider = provider;
    }

    public HouseListingRepositoryImpl newInstance() {
        return provideInstance(provider);
    }

    /**
     * Pulls one DRNetService from the provider for each repository it builds.
     */
    public static HouseListingRepositoryImpl provideInstance(Provider<DRNetService> provider) {
        return new HouseListingRepositoryImpl(provider.get());
    }

    public static HouseListingRepositoryImpl_Factory create(Provider<DRNetService> provider) {
        return new HouseListingRepositoryImpl_Factory(provider);
    }

    /**
     * Builds a repository directly from an existing service, with no provider involved.
     */
    public static HouseListingRepositoryImpl newHouseListingRepositoryImpl(DRNetService reporter) {
        return new HouseListingRepositoryImpl(reporter);
    }
}
