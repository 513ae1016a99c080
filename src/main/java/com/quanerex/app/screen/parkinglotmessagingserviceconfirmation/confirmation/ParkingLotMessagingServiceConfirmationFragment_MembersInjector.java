/*
 * Sets the presenter of a ParkingLotMessagingServiceConfirmationFragment for Dagger. The injector
 * holds only a Provider, so no presenter exists until injectMembers runs; each call then takes one
 * from the Provider and hands it to injectPresenter, which can also be called alone with a
 * presenter already in hand.
 */
package com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotMessagingServiceConfirmationFragment_MembersInjector implements
        MembersInjector<ParkingLotMessagingServiceConfirmationFragment> {
  private final Provider<ParkingLotMessagingServiceConfirmationContract.Presenter> presenterProvider;

  public ParkingLotMessagingServiceConfirmationFragment_MembersInjector(
      Provider<ParkingLotMessagingServiceConfirmationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotMessagingServiceConfirmationFragment> create(
      Provider<ParkingLotMessagingServiceConfirmationContract.Presenter> presenterProvider) {
    return new ParkingLotMessagingServiceConfirmationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotMessagingServiceConfirmationFragment instance) {
    // The Provider is asked at injection time, not when the injector is built.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingLotMessagingServiceConfirmationFragment instance,
      ParkingLotMessagingServiceConfirmationContract.Presenter presenter) {
    // A null instance throws NullPointerException here.
    instance.presenter = presenter;
  }
}
