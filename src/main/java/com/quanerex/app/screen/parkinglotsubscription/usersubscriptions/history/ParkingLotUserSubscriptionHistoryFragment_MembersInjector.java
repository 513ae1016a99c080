/*
 * Gives the subscription history fragment its presenter through Dagger's MembersInjector, taking
 * it from a Provider.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotUserSubscriptionHistoryFragment_MembersInjector implements
        MembersInjector<ParkingLotUserSubscriptionHistoryFragment> {
  private final Provider<ParkingLotUserSubscriptionHistoryContract.Presenter> presenterProvider;

  public ParkingLotUserSubscriptionHistoryFragment_MembersInjector(
      Provider<ParkingLotUserSubscriptionHistoryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotUserSubscriptionHistoryFragment> create(
      Provider<ParkingLotUserSubscriptionHistoryContract.Presenter> presenterProvider) {
    return new ParkingLotUserSubscriptionHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotUserSubscriptionHistoryFragment instance) {
    // One provider get() per injected fragment; how many presenters exist depends on the binding
    // behind the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingLotUserSubscriptionHistoryFragment instance,
      ParkingLotUserSubscriptionHistoryContract.Presenter presenter) {
    // A direct field write, which works from Java because the Kotlin lateinit presenter keeps a
    // backing field with the property's visibility.
    instance.presenter = presenter;
  }
}
