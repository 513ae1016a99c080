/*
 * Supplies the EV charge station info presenter to Dagger. get() resolves a UserLocationManager
 * from its provider and hands it, with the nested EvChargeStationInfoModule instance, to the
 * static provide method. That method delegates to the module and guards against a null return. The
 * factory keeps no result of its own, so each get() call produces whatever the module returns for
 * that call.
 */
package com.quanerex.app.screen.evcharge;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import com.quanerex.app.screen.evcharge.stationinfo.EvChargeStationInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class
EvChargeModule_EvChargeStationInfoModule_ProvideEvChargeStationInfoPresenterFactory
        implements Factory<EvChargeStationInfoContract.Presenter> {
  /**
   * Nested module instance that owns the presenter construction; it is set once in the
   * constructor.
   */
  private final EvChargeModule.EvChargeStationInfoModule module;

  /**
   * Wrapped in a Provider so that the location manager is only obtained when a presenter is
   * requested, not when the factory is built.
   */
  private final Provider<UserLocationManager> userLocationManagerProvider;

  public EvChargeModule_EvChargeStationInfoModule_ProvideEvChargeStationInfoPresenterFactory(
      EvChargeModule.EvChargeStationInfoModule module,
      Provider<UserLocationManager> userLocationManagerProvider) {
    this.module = module;
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  @Override
  public EvChargeStationInfoContract.Presenter get() {
    return provideEvChargeStationInfoPresenter(module, userLocationManagerProvider.get());
  }

  /**
   * Static creation entry point that Dagger's wiring uses to build the factory from the module and
   * the provider.
   */
  public static
  EvChargeModule_EvChargeStationInfoModule_ProvideEvChargeStationInfoPresenterFactory
      create(EvChargeModule.EvChargeStationInfoModule module,
          Provider<UserLocationManager> userLocationManagerProvider) {
    return new EvChargeModule_EvChargeStationInfoModule_ProvideEvChargeStationInfoPresenterFactory(
        module, userLocationManagerProvider);
  }

  public static EvChargeStationInfoContract.Presenter provideEvChargeStationInfoPresenter(
      EvChargeModule.EvChargeStationInfoModule instance, UserLocationManager userLocationManager) {
    // A null from the module triggers a NullPointerException here instead of letting a null
    // presenter reach the fragment.
    return Preconditions.checkNotNullFromProvides(
        instance.provideEvChargeStationInfoPresenter(userLocationManager));
  }
}
