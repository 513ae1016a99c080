/*
 * Fills the presenter of a ParkingLotPaymentSelectionFragment through Dagger's MembersInjector
 * contract. The injector keeps only the Provider from its constructor or from create;
 * injectMembers reads a presenter from it per call and delegates the assignment to
 * injectPresenter.
 */
package com.quanerex.app.screen.parkinglotpayment.selection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotPaymentSelectionFragment_MembersInjector implements
        MembersInjector<ParkingLotPaymentSelectionFragment> {
  private final Provider<ParkingLotPaymentSelectionContract.Presenter> presenterProvider;

  public ParkingLotPaymentSelectionFragment_MembersInjector(
      Provider<ParkingLotPaymentSelectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotPaymentSelectionFragment> create(
      Provider<ParkingLotPaymentSelectionContract.Presenter> presenterProvider) {
    return new ParkingLotPaymentSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotPaymentSelectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingLotPaymentSelectionFragment instance,
      ParkingLotPaymentSelectionContract.Presenter presenter) {
    // This is a direct field write with no null check, so the field cannot be private.
    instance.presenter = presenter;
  }
}
