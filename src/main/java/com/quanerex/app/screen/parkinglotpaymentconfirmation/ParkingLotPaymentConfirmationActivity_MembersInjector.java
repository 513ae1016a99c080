/*
 * Fills the presenter field of a ParkingLotPaymentConfirmationActivity. Each injectMembers call
 * takes one presenter from the provider and hands it to the static injectPresenter, which does the
 * field write.
 */
package com.quanerex.app.screen.parkinglotpaymentconfirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotPaymentConfirmationActivity_MembersInjector
    implements MembersInjector<ParkingLotPaymentConfirmationActivity> {
  /**
   * Not read at construction; get() is called once per injectMembers call.
   */
  private final Provider<ParkingLotPaymentConfirmationContract.Presenter> presenterProvider;

  public ParkingLotPaymentConfirmationActivity_MembersInjector(
      Provider<ParkingLotPaymentConfirmationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotPaymentConfirmationActivity> create(
      Provider<ParkingLotPaymentConfirmationContract.Presenter> presenterProvider) {
    return new ParkingLotPaymentConfirmationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotPaymentConfirmationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ParkingLotPaymentConfirmationActivity instance,
      ParkingLotPaymentConfirmationContract.Presenter presenter) {
    // A direct field write, so presenter must stay visible to this package. Any earlier value is
    // overwritten.
    instance.presenter = presenter;
  }
}
