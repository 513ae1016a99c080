/*
 * Supplies the subscription-history presenter to the Dagger graph. create and the constructor only
 * capture the HistoryModule and the subscription-manager provider. Each get() resolves the manager
 * and lets the module build the presenter through the static providePresenter method.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions;

import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history.ParkingLotUserSubscriptionHistoryContract;
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotUserSubscriptionsModule_HistoryModule_ProvidePresenterFactory implements Factory<ParkingLotUserSubscriptionHistoryContract.Presenter> {
  /**
   * Module whose providePresenter method does the construction; this factory only forwards to it.
   */
  private final ParkingLotUserSubscriptionsModule.HistoryModule module;

  private final Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider;

  public ParkingLotUserSubscriptionsModule_HistoryModule_ProvidePresenterFactory(
      ParkingLotUserSubscriptionsModule.HistoryModule module,
      Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ParkingLotUserSubscriptionHistoryContract.Presenter get() {
    // The provider is resolved again on every call, so this factory caches nothing itself.
    return providePresenter(module, subscriptionManagerProvider.get());
  }

  public static ParkingLotUserSubscriptionsModule_HistoryModule_ProvidePresenterFactory create(ParkingLotUserSubscriptionsModule.HistoryModule module, Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider) {
    return new ParkingLotUserSubscriptionsModule_HistoryModule_ProvidePresenterFactory(module, subscriptionManagerProvider);
  }

  public static ParkingLotUserSubscriptionHistoryContract.Presenter providePresenter(ParkingLotUserSubscriptionsModule.HistoryModule instance, ParkingLotSubscriptionManager subscriptionManager) {
    // A null return from the module fails here with an exception instead of reaching the fragment.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(subscriptionManager));
  }
}
