/*
 * Sets TollRoadsEditVehicleFragment's presenter for Dagger. The constructor and create only hold
 * the Provider; injectMembers asks it for a presenter on each call and hands it to
 * injectPresenter. injectPresenter assigns the fragment field directly, so that field must not be
 * private.
 */
package com.quanerex.app.screen.tollroads.editvehicle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TollRoadsEditVehicleFragment_MembersInjector implements
        MembersInjector<TollRoadsEditVehicleFragment> {
  private final Provider<TollRoadsEditVehicleContract.Presenter> presenterProvider;

  public TollRoadsEditVehicleFragment_MembersInjector(
      Provider<TollRoadsEditVehicleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TollRoadsEditVehicleFragment> create(
      Provider<TollRoadsEditVehicleContract.Presenter> presenterProvider) {
    return new TollRoadsEditVehicleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TollRoadsEditVehicleFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TollRoadsEditVehicleFragment instance,
      TollRoadsEditVehicleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
