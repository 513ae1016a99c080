/*
 * Fills a ParkingLotPaymentCodeFragment's presenter under Dagger's MembersInjector contract.
 * create wraps the constructor, and the kept Provider is read once per injectMembers call, with
 * the presenter passed to the static injectPresenter that assigns the field.
 */
package com.quanerex.app.screen.parkinglotpayment.code;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotPaymentCodeFragment_MembersInjector implements
        MembersInjector<ParkingLotPaymentCodeFragment> {
  private final Provider<ParkingLotPaymentCodeContract.Presenter> presenterProvider;

  public ParkingLotPaymentCodeFragment_MembersInjector(
      Provider<ParkingLotPaymentCodeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotPaymentCodeFragment> create(
      Provider<ParkingLotPaymentCodeContract.Presenter> presenterProvider) {
    return new ParkingLotPaymentCodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotPaymentCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingLotPaymentCodeFragment instance,
      ParkingLotPaymentCodeContract.Presenter presenter) {
    // Replaces any presenter already set, without checking for null.
    instance.presenter = presenter;
  }
}
