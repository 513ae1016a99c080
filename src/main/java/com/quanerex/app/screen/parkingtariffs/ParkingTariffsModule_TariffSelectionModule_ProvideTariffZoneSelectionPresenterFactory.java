/*
 * Supplies the tariff selection presenter to Dagger. get() takes a LocationManager from its
 * provider and passes it to TariffSelectionModule.provideTariffZoneSelectionPresenter, failing on
 * a null result. create wires the module and the provider into a factory. The static provide
 * method runs the same call for callers that already hold a LocationManager.
 */
package com.quanerex.app.screen.parkingtariffs;

import com.quanerex.app.screen.parkingtariffs.tariffselection.TariffSelectionContract;
import com.melveno.shared.location.manager.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingTariffsModule_TariffSelectionModule_ProvideTariffZoneSelectionPresenterFactory implements Factory<TariffSelectionContract.Presenter> {
  /**
   * Module instance fixed at construction; every get() calls its provider method.
   */
  private final ParkingTariffsModule.TariffSelectionModule module;

  private final Provider<LocationManager> locationManagerProvider;

  public ParkingTariffsModule_TariffSelectionModule_ProvideTariffZoneSelectionPresenterFactory(
      ParkingTariffsModule.TariffSelectionModule module,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public TariffSelectionContract.Presenter get() {
    // The location manager is fetched on each call rather than stored, so whatever the provider
    // yields at that moment is used.
    return provideTariffZoneSelectionPresenter(module, locationManagerProvider.get());
  }

  public static ParkingTariffsModule_TariffSelectionModule_ProvideTariffZoneSelectionPresenterFactory create(
      ParkingTariffsModule.TariffSelectionModule module,
      Provider<LocationManager> locationManagerProvider) {
    return new ParkingTariffsModule_TariffSelectionModule_ProvideTariffZoneSelectionPresenterFactory(module, locationManagerProvider);
  }

  public static TariffSelectionContract.Presenter provideTariffZoneSelectionPresenter(
      ParkingTariffsModule.TariffSelectionModule instance, LocationManager locationManager) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideTariffZoneSelectionPresenter(locationManager));
  }
}
