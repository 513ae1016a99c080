/*
 * Gives a ParkingLotPaymentListFragment its presenter through Dagger. The constructor or create
 * stores the Provider; each injectMembers call takes a presenter from it and hands it to
 * injectPresenter, which assigns the fragment's field directly.
 */
package com.quanerex.app.screen.parkinglotpayment.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotPaymentListFragment_MembersInjector implements
        MembersInjector<ParkingLotPaymentListFragment> {
  private final Provider<ParkingLotPaymentListContract.Presenter> presenterProvider;

  public ParkingLotPaymentListFragment_MembersInjector(
      Provider<ParkingLotPaymentListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotPaymentListFragment> create(
      Provider<ParkingLotPaymentListContract.Presenter> presenterProvider) {
    return new ParkingLotPaymentListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotPaymentListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingLotPaymentListFragment instance,
      ParkingLotPaymentListContract.Presenter presenter) {
    // The field must be reachable from this package, and whatever is passed is stored, null
    // included.
    instance.presenter = presenter;
  }
}
