/*
 * Dagger factory that exposes the module's provideHouseListCase binding as a Factory. On each
 * get() it takes a HouseListCaseImpl from its provider, passes it through the module, and rejects
 * a null result.
 */
package com.dalretec.doctor.house_list.di;

import com.dalretec.doctor.house_list.domain.HouseListCase;
import com.dalretec.doctor.house_list.domain.impl.HouseListCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseListingComponent_HouseListingModule_ProvideHouseListCaseFactory implements Factory<HouseListCase> {
  private final HouseListingComponent.HouseListingModule module;
  private final Provider<HouseListCaseImpl> houseListCaseProvider;

  public HouseListingComponent_HouseListingModule_ProvideHouseListCaseFactory(
      HouseListingComponent.HouseListingModule module, Provider<HouseListCaseImpl> houseListCaseProvider) {
    this.module = module;
    this.houseListCaseProvider = houseListCaseProvider;
  }

  @Override
  public HouseListCase get() {
    // Nothing is cached here, so whether repeated get() calls share one instance depends only on
    // the Provider supplied.
    return provideInstance(module, houseListCaseProvider);
  }

  public static HouseListCase provideInstance(HouseListingComponent.HouseListingModule module, Provider<HouseListCaseImpl> houseListCaseProvider) {
    // The provider is asked on every call, so any scoping must live in that Provider.
    return proxyProvideHouseListCase(module, houseListCaseProvider.get());
  }

  public static HouseListingComponent_HouseListingModule_ProvideHouseListCaseFactory create(
      HouseListingComponent.HouseListingModule module, Provider<HouseListCaseImpl> houseListCaseProvider) {
    return new HouseListingComponent_HouseListingModule_ProvideHouseListCaseFactory(module, houseListCaseProvider);
  }

  public static HouseListCase proxyProvideHouseListCase(HouseListingComponent.HouseListingModule instance, HouseListCaseImpl houseListCase) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideHouseListCase(houseListCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
