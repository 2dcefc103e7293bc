/*
 * Dagger MembersInjector that writes BaseDaggerApplication's three package-private @Inject fields,
 * which is why it sits in the same package. injectMembers pulls each value from its Provider on
 * every call. The static inject methods set one field from a value that is already built, and
 * DaggerAppComponent calls those static ones.
 */
package com.cytavio.pro.di;

import com.dalretec.doctor.controller.EnvironmentProvider;
import com.dalretec.doctor.di.ComponentBuilder;
import com.dalretec.doctor.router_service.RouterService;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class BaseDaggerApplication_MembersInjector implements MembersInjector<BaseDaggerApplication> {
    private final Provider<Map<String, ComponentBuilder>> subComponentBuilderMapProvider;
    private final Provider<Map<String, RouterService>> serviceBuildMapProvider;
    private final Provider<EnvironmentProvider> environmentControllerProvider;

    /**
     * Stores the providers without calling them; nothing is resolved until injectMembers runs.
     */
    public BaseDaggerApplication_MembersInjector(Provider<Map<String, ComponentBuilder>> subComponentBuilderMapProvider, Provider<Map<String, RouterService>> serviceBuildMapProvider, Provider<EnvironmentProvider> environmentControllerProvider) {
        this.subComponentBuilderMapProvider = subComponentBuilderMapProvider;
        this.serviceBuildMapProvider = serviceBuildMapProvider;
        this.environmentControllerProvider = environmentControllerProvider;
    }


    public static MembersInjector<BaseDaggerApplication> create(Provider<Map<String, ComponentBuilder>> subComponentBuilderMapProvider, Provider<Map<String, RouterService>> serviceBuildMapProvider, Provider<EnvironmentProvider> environmentControllerProvider) {
        return new BaseDaggerApplication_MembersInjector(subComponentBuilderMapProvider, serviceBuildMapProvider, environmentControllerProvider);
    }

    /**
     * Each Provider.get runs once per call, so whether a value is shared across injections depends
     * on the provider, not on this class.
     */
    @Override
    public void injectMembers(BaseDaggerApplication instance) {
        instance.subComponentBuilderMap = this.subComponentBuilderMapProvider.get();
        instance.serviceBuildMap = this.serviceBuildMapProvider.get();
        instance.environmentController = this.environmentControllerProvider.get();
    }

    public static void injectSubComponentBuilderMap(BaseDaggerApplication instance, Map<String, ComponentBuilder> subComponentBuilderMap) {
        instance.subComponentBuilderMap = subComponentBuilderMap;
    }

    public static void injectServiceBuildMap(BaseDaggerApplication instance, Map<String, RouterService> serviceBuildMap) {
        instance.serviceBuildMap = serviceBuildMap;
    }

    /**
     * Writes the environmentController field.
     */
    public static void injectProvider(BaseDaggerApplication instance, EnvironmentProvider environmentController) {
        instance.environmentController = environmentController;
    }
}
