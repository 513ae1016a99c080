/*
 * Supplies the presenter of the user subscriptions list fragment from a Provider, as Dagger's
 * MembersInjector for that fragment.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotUserSubscriptionsListFragment_MembersInjector implements
        MembersInjector<ParkingLotUserSubscriptionsListFragment> {
  private final Provider<ParkingLotUserSubscriptionsListContract.Presenter> presenterProvider;

  public ParkingLotUserSubscriptionsListFragment_MembersInjector(
      Provider<ParkingLotUserSubscriptionsListContract.Presenter> presenterProvider) {
    // Kept so that every injectMembers call can ask the provider again.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotUserSubscriptionsListFragment> create(
      Provider<ParkingLotUserSubscriptionsListContract.Presenter> presenterProvider) {
    return new ParkingLotUserSubscriptionsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotUserSubscriptionsListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingLotUserSubscriptionsListFragment instance,
      ParkingLotUserSubscriptionsListContract.Presenter presenter) {
    // Static, so it can be called without an injector instance. It writes the lateinit field
    // directly, which Java can do because lateinit exposes its backing field.
    instance.presenter = presenter;
  }
}
