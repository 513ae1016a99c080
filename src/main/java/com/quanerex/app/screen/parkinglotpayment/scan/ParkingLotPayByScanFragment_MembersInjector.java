/*
 * Supplies a ParkingLotPayByScanFragment with its presenter for Dagger. The stored Provider is
 * asked for a presenter on each injectMembers call, and that value goes through the static
 * injectPresenter, which writes the fragment's field.
 */
package com.quanerex.app.screen.parkinglotpayment.scan;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotPayByScanFragment_MembersInjector implements
        MembersInjector<ParkingLotPayByScanFragment> {
  private final Provider<ParkingLotPayByScanContract.Presenter> presenterProvider;

  public ParkingLotPayByScanFragment_MembersInjector(
      Provider<ParkingLotPayByScanContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotPayByScanFragment> create(
      Provider<ParkingLotPayByScanContract.Presenter> presenterProvider) {
    return new ParkingLotPayByScanFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotPayByScanFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingLotPayByScanFragment instance,
      ParkingLotPayByScanContract.Presenter presenter) {
    // A second injection overwrites the first presenter, and a null instance throws
    // NullPointerException.
    instance.presenter = presenter;
  }
}
