/*
 * Wires a CarWashEditVehicleFragment to its presenter. The provider passed to create or the
 * constructor is held unchanged and used only inside injectMembers, which forwards the presenter
 * it returns to injectPresenter for a direct field assignment.
 */
package com.quanerex.app.screen.carwash.editvehicle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarWashEditVehicleFragment_MembersInjector implements
        MembersInjector<CarWashEditVehicleFragment> {
  private final Provider<CarWashEditVehicleContract.Presenter> presenterProvider;

  public CarWashEditVehicleFragment_MembersInjector(
      Provider<CarWashEditVehicleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarWashEditVehicleFragment> create(
      Provider<CarWashEditVehicleContract.Presenter> presenterProvider) {
    return new CarWashEditVehicleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarWashEditVehicleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CarWashEditVehicleFragment instance,
      CarWashEditVehicleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
