/*
 * Supplies the zone tariffs presenter to Dagger by calling
 * ZoneTariffsModule.provideZoneTariffsPresenter. That method takes no dependencies, so the factory
 * holds only the module. get() and the static provideZoneTariffsPresenter follow the same path,
 * and both fail on a null presenter.
 */
package com.quanerex.app.screen.parkingtariffs;

import com.quanerex.app.screen.parkingtariffs.zonetariffs.ZoneTariffsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParkingTariffsModule_ZoneTariffsModule_ProvideZoneTariffsPresenterFactory implements Factory<ZoneTariffsContract.Presenter> {
  private final ParkingTariffsModule.ZoneTariffsModule module;

  public ParkingTariffsModule_ZoneTariffsModule_ProvideZoneTariffsPresenterFactory(
      ParkingTariffsModule.ZoneTariffsModule module) {
    this.module = module;
  }

  @Override
  public ZoneTariffsContract.Presenter get() {
    // Calls the module on every get(), and no presenter is kept between calls.
    return provideZoneTariffsPresenter(module);
  }

  public static ParkingTariffsModule_ZoneTariffsModule_ProvideZoneTariffsPresenterFactory create(
      ParkingTariffsModule.ZoneTariffsModule module) {
    return new ParkingTariffsModule_ZoneTariffsModule_ProvideZoneTariffsPresenterFactory(module);
  }

  public static ZoneTariffsContract.Presenter provideZoneTariffsPresenter(
      ParkingTariffsModule.ZoneTariffsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideZoneTariffsPresenter());
  }
}
