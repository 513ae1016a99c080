/*
 * Supplies the car-wash stations presenter to Dagger by calling the nested stations module's
 * provides method with a location manager, a car-wash manager and the stations fragment. The
 * constructor only stores the module and three providers, and nothing is resolved until get().
 * get() pulls each dependency in that order and hands them to the static helper. The helper wraps
 * the module's result in a null check, so a provides method returning null fails at injection
 * time.
 */
package com.quanerex.app.screen.carwash;

import air.com.cellogroup.common.userlocation.UserLocationManager;

import com.quanerex.app.screen.carwash.stations.CarWashStationsContract;
import com.quanerex.app.screen.carwash.stations.CarWashStationsFragment;
import com.melveno.shared.carwash.manager.CarWashManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarWashModule_CarWashStationsModule_ProvideCarWashStationsPresenterFactory implements Factory<CarWashStationsContract.Presenter> {
  private final CarWashModule.CarWashStationsModule module;

  private final Provider<UserLocationManager> locationManagerProvider;

  private final Provider<CarWashManager> carWashManagerProvider;

  /**
   * The presenter receives the fragment itself through this provider, so this factory can only be
   * used where the graph can supply a CarWashStationsFragment.
   */
  private final Provider<CarWashStationsFragment> fragmentProvider;

  public CarWashModule_CarWashStationsModule_ProvideCarWashStationsPresenterFactory(
      CarWashModule.CarWashStationsModule module,
      Provider<UserLocationManager> locationManagerProvider,
      Provider<CarWashManager> carWashManagerProvider,
      Provider<CarWashStationsFragment> fragmentProvider) {
    this.module = module;
    this.locationManagerProvider = locationManagerProvider;
    this.carWashManagerProvider = carWashManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CarWashStationsContract.Presenter get() {
    // The three providers are queried in argument order on every call, and none of their values
    // are kept by this factory.
    return provideCarWashStationsPresenter(module, locationManagerProvider.get(), carWashManagerProvider.get(), fragmentProvider.get());
  }

  public static CarWashModule_CarWashStationsModule_ProvideCarWashStationsPresenterFactory create(
      CarWashModule.CarWashStationsModule module,
      Provider<UserLocationManager> locationManagerProvider,
      Provider<CarWashManager> carWashManagerProvider,
      Provider<CarWashStationsFragment> fragmentProvider) {
    return new CarWashModule_CarWashStationsModule_ProvideCarWashStationsPresenterFactory(module, locationManagerProvider, carWashManagerProvider, fragmentProvider);
  }

  public static CarWashStationsContract.Presenter provideCarWashStationsPresenter(
      CarWashModule.CarWashStationsModule module, UserLocationManager locationManager,
      CarWashManager carWashManager, CarWashStationsFragment fragment) {
    // A null from the module method raises a NullPointerException here instead of handing a null
    // presenter to the fragment.
    return Preconditions.checkNotNullFromProvides(module.provideCarWashStationsPresenter(locationManager, carWashManager, fragment));
  }
}
