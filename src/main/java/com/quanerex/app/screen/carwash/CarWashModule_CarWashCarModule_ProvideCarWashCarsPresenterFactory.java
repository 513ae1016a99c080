/*
 * Supplies the car wash cars presenter to Dagger. get() takes a CarWashManager from its provider
 * and passes it, with the stored CarWashCarModule, to the module's provideCarWashCarsPresenter
 * method. The static create and provide methods let callers build the factory, or run the module
 * call directly with a manager they already hold.
 */
package com.quanerex.app.screen.carwash;

import com.quanerex.app.screen.carwash.cars.CarWashCarsContract;
import com.melveno.shared.carwash.manager.CarWashManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarWashModule_CarWashCarModule_ProvideCarWashCarsPresenterFactory implements Factory<CarWashCarsContract.Presenter> {
  private final CarWashModule.CarWashCarModule module;

  private final Provider<CarWashManager> carWashManagerProvider;

  public CarWashModule_CarWashCarModule_ProvideCarWashCarsPresenterFactory(
      CarWashModule.CarWashCarModule module,
      Provider<CarWashManager> carWashManagerProvider) {
    this.module = module;
    this.carWashManagerProvider = carWashManagerProvider;
  }

  @Override
  public CarWashCarsContract.Presenter get() {
    // Each call asks the provider for a manager and calls the module again, so this factory keeps
    // no presenter of its own.
    return provideCarWashCarsPresenter(module, carWashManagerProvider.get());
  }

  public static CarWashModule_CarWashCarModule_ProvideCarWashCarsPresenterFactory create(
      CarWashModule.CarWashCarModule module,
      Provider<CarWashManager> carWashManagerProvider) {
    return new CarWashModule_CarWashCarModule_ProvideCarWashCarsPresenterFactory(module, carWashManagerProvider);
  }

  public static CarWashCarsContract.Presenter provideCarWashCarsPresenter(
      CarWashModule.CarWashCarModule module,
      CarWashManager carWashManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // presenter never reaches the fragment.
    return Preconditions.checkNotNullFromProvides(module.provideCarWashCarsPresenter(carWashManager));
  }
}
