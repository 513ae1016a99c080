/*
 * Supplies the list presenter for the user's subscriptions to the Dagger graph. The constructor
 * and create only hold the module and the subscription-manager provider. get() resolves the
 * manager and calls the static provide method, which delegates to the module and rejects a null
 * result.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions;

import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list.ParkingLotUserSubscriptionsListContract;
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotUserSubscriptionsModule_ParkingLotMySubscriptionsListModule_ProvideParkingLotMySubscriptionsListPresenterFactory implements Factory<ParkingLotUserSubscriptionsListContract.Presenter> {
  /**
   * Module instance that builds the list presenter; it must be non-null when get() runs, since
   * get() calls through it.
   */
  private final ParkingLotUserSubscriptionsModule.ParkingLotMySubscriptionsListModule module;

  /**
   * Resolved lazily inside get() rather than stored as a manager, so the manager's own scope
   * decides if instances are shared.
   */
  private final Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider;

  public ParkingLotUserSubscriptionsModule_ParkingLotMySubscriptionsListModule_ProvideParkingLotMySubscriptionsListPresenterFactory(
      ParkingLotUserSubscriptionsModule.ParkingLotMySubscriptionsListModule module,
      Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ParkingLotUserSubscriptionsListContract.Presenter get() {
    // Each call asks the module again, so repeated get() calls may yield distinct presenters.
    return provideParkingLotMySubscriptionsListPresenter(module, subscriptionManagerProvider.get());
  }

  public static ParkingLotUserSubscriptionsModule_ParkingLotMySubscriptionsListModule_ProvideParkingLotMySubscriptionsListPresenterFactory create(ParkingLotUserSubscriptionsModule.ParkingLotMySubscriptionsListModule module, Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider) {
    // Static creation path that simply wraps the constructor; no dependency is resolved yet.
    return new ParkingLotUserSubscriptionsModule_ParkingLotMySubscriptionsListModule_ProvideParkingLotMySubscriptionsListPresenterFactory(module, subscriptionManagerProvider);
  }

  public static ParkingLotUserSubscriptionsListContract.Presenter provideParkingLotMySubscriptionsListPresenter(ParkingLotUserSubscriptionsModule.ParkingLotMySubscriptionsListModule instance, ParkingLotSubscriptionManager subscriptionManager) {
    // Throws instead of returning null when the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingLotMySubscriptionsListPresenter(subscriptionManager));
  }
}
