/*
 * Dagger factory for the repository binding. Each get() pulls a HouseListingRepositoryImpl from
 * its provider, hands it to the module's provideHouseListingRepository, and fails fast if that
 * returns null.
 */
package com.dalretec.doctor.house_list.di;

import com.dalretec.doctor.house_list.data.HouseListingRepository;
import com.dalretec.doctor.house_list.data.impl.HouseListingRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseListingComponent_HouseListingModule_ProvideHouseListingRepositoryFactory implements Factory<HouseListingRepository> {
  private final HouseListingComponent.HouseListingModule module;
  private final Provider<HouseListingRepositoryImpl> repositoryProvider;

  public HouseListingComponent_HouseListingModule_ProvideHouseListingRepositoryFactory(
      HouseListingComponent.HouseListingModule module, Provider<HouseListingRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HouseListingRepository get() {
    // Delegates to the static path, so the component can also produce an instance without holding
    // a factory object.
    return provideInstance(module, repositoryProvider);
  }

  public static HouseListingRepository provideInstance(HouseListingComponent.HouseListingModule module, Provider<HouseListingRepositoryImpl> repositoryProvider) {
    // repositoryProvider.get() runs on every request, so whether instances are shared depends only
    // on how that Provider is scoped.
    return proxyProvideHouseListingRepository(module, repositoryProvider.get());
  }

  public static HouseListingComponent_HouseListingModule_ProvideHouseListingRepositoryFactory create(
      HouseListingComponent.HouseListingModule module, Provider<HouseListingRepositoryImpl> repositoryProvider) {
    return new HouseListingComponent_HouseListingModule_ProvideHouseListingRepositoryFactory(module, repositoryProvider);
  }

  public static HouseListingRepository proxyProvideHouseListingRepository(HouseListingComponent.HouseListingModule instance, HouseListingRepositoryImpl repository) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of letting null reach an injected field.
    return Preconditions.checkNotNull(instance.provideHouseListingRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
