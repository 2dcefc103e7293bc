/*
 * Declares the dependency graph for the house-list screens. Four activities can be injected, and
 * the nested module binds the repository and use-case interfaces to their implementations. The
 * generated provider factories call that module.
 */
package com.dalretec.doctor.house_list.di;

import com.dalretec.doctor.di.ComponentBuilder;
import com.dalretec.doctor.di.FragmentComponent;
import com.dalretec.doctor.house_list.data.HouseListingRepository;
import com.dalretec.doctor.house_list.data.impl.HouseListingRepositoryImpl;
import com.dalretec.doctor.house_list.domain.HouseListCase;
import com.dalretec.doctor.house_list.domain.impl.HouseListCaseImpl;
import com.dalretec.doctor.house_list.ui.CertHouseListActivity;
import com.dalretec.doctor.house_list.ui.MainActivity;
import com.dalretec.doctor.house_list.ui.OnShelfHouseActivity;
import com.dalretec.doctor.house_list.ui.StoreManagerActivity;

public interface HouseListingComponent {

  /**
   * Each activity type needs its own overload, because the injection target is chosen by the
   * argument's static type.
   */
  void inject(MainActivity activity);

  void inject(CertHouseListActivity activity);

  void inject(OnShelfHouseActivity activity);

  void inject(StoreManagerActivity activity);

  /**
   * Each method returns its argument unchanged, so the implementation's injectable constructor
   * decides how it is built. Binding another implementation means changing only the parameter type
   * here.
   */
  class HouseListingModule {
    HouseListingRepository provideHouseListingRepository(HouseListingRepositoryImpl impl) {
      return impl;
    }

    HouseListCase provideHouseListCase(HouseListCaseImpl houseListCase) {
      return houseListCase;
    }
  }

  /**
   * Builds this component from a HouseListingModule; the application resolves it under
   * "houseservice".
   */
  interface Builder extends ComponentBuilder {
  }

  interface HouseListCaseComponent extends FragmentComponent {
  }
}
