/*
 * Creates HouseActionPresenter for Dagger, passing the values of the StrTransformConstants and
 * HouseListCase providers to its constructor in that order.
 */
package com.dalretec.doctor.house_list.presenter;

import com.dalretec.doctor.house_list.domain.HouseListCase;
import com.dalretec.doctor.house_list.domain.enums.StrTransformConstants;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<HouseActionPresenter> {
  private final Provider<StrTransformConstants> constantsProvider;

  private final Provider<HouseListCase> caseProvider;

  public MainPresenter_Factory(
      Provider<StrTransformConstants> constantsProvider, Provider<HouseListCase> caseProvider) {
    this.constantsProvider = constantsProvider;
    this.caseProvider = caseProvider;
  }

  /**
   * Every get() calls both providers again and constructs a fresh HouseActionPresenter.
   */
  @Override
  public HouseActionPresenter get() {
    return provideInstance(constantsProvider, caseProvider);
  }

  public static HouseActionPresenter provideInstance(
      Provider<StrTransformConstants> constantsProvider, Provider<HouseListCase> caseProvider) {
    return new HouseActionPresenter(constantsProvider.get(), caseProvider.get());
  }

  /**
   * Only stores the two providers; they are not called until get().
   */
  public static MainPresenter_Factory create(
      Provider<StrTransformConstants> constantsProvider, Provider<HouseListCase> caseProvider) {
    return new MainPresenter_Factory(constantsProvider, caseProvider);
  }

  /**
   * Builds the presenter directly from existing constants and case instances, bypassing the
   * providers.
   */
  public static HouseActionPresenter newMainPresenter(
      StrTransformConstants constants, HouseListCase houseListCase) {
    return new HouseActionPresenter(constants, houseListCase);
  }
}
