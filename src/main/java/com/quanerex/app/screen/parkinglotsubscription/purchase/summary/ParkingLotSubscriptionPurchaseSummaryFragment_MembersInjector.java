/*
 * Fills the lateinit presenter field of the purchase summary fragment with an instance from a
 * Provider, through Dagger's MembersInjector interface.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotSubscriptionPurchaseSummaryFragment_MembersInjector implements
        MembersInjector<ParkingLotSubscriptionPurchaseSummaryFragment> {
  private final Provider<ParkingLotSubscriptionPurchaseSummaryContract.Presenter> presenterProvider;

  public ParkingLotSubscriptionPurchaseSummaryFragment_MembersInjector(
      Provider<ParkingLotSubscriptionPurchaseSummaryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotSubscriptionPurchaseSummaryFragment> create(
      Provider<ParkingLotSubscriptionPurchaseSummaryContract.Presenter> presenterProvider) {
    return new ParkingLotSubscriptionPurchaseSummaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotSubscriptionPurchaseSummaryFragment instance) {
    // Asks the provider for a presenter on every injection; whether that is a new or a shared
    // instance depends on the provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingLotSubscriptionPurchaseSummaryFragment instance,
      ParkingLotSubscriptionPurchaseSummaryContract.Presenter presenter) {
    // Assigns the field directly, which Java can do because a Kotlin lateinit property exposes its
    // backing field with the property's visibility.
    instance.presenter = presenter;
  }
}
