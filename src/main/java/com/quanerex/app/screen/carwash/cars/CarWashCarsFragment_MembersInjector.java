/*
 * Assigns a CarWashCarsFragment its presenter: injectMembers asks the stored provider for one and
 * hands it to the static injectPresenter, which writes the field. create simply calls the
 * constructor.
 */
package com.quanerex.app.screen.carwash.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarWashCarsFragment_MembersInjector implements
        MembersInjector<CarWashCarsFragment> {
  private final Provider<CarWashCarsContract.Presenter> presenterProvider;

  public CarWashCarsFragment_MembersInjector(
      Provider<CarWashCarsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarWashCarsFragment> create(
      Provider<CarWashCarsContract.Presenter> presenterProvider) {
    return new CarWashCarsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarWashCarsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CarWashCarsFragment instance,
      CarWashCarsContract.Presenter presenter) {
    // Overwrites the field each time it is called.
    instance.presenter = presenter;
  }
}
