/*
 * Supplies the subscription purchase summary presenter. get() takes a
 * ParkingLotSubscriptionManager from its provider and passes it to the held nested summary module.
 * The static helper forwards to that module and guards against null. It follows the same shape as
 * the list factory in this package but uses the summary module, so the two presenters are built by
 * separate module methods.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase;

import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryContract;
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseSummaryModule_ProvideParkingLotSubscriptionPurchaseSummaryPresenterFactory
    implements Factory<ParkingLotSubscriptionPurchaseSummaryContract.Presenter> {
  /**
   * The nested summary module whose provide method builds the presenter; it is stored without
   * copying.
   */
  private final ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseSummaryModule
      module;

  /**
   * The provider is not called until get(), so a bad binding only shows up when the presenter is
   * first requested.
   */
  private final Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider;

  public ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseSummaryModule_ProvideParkingLotSubscriptionPurchaseSummaryPresenterFactory(
      ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseSummaryModule module,
      Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ParkingLotSubscriptionPurchaseSummaryContract.Presenter get() {
    // Each call repeats the provider lookup and the module call; keeping a single presenter, if
    // wanted, happens outside this class.
    return provideParkingLotSubscriptionPurchaseSummaryPresenter(
        module, subscriptionManagerProvider.get());
  }

  public static ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseSummaryModule_ProvideParkingLotSubscriptionPurchaseSummaryPresenterFactory
      create(
          ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseSummaryModule module,
          Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider) {
    return new ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseSummaryModule_ProvideParkingLotSubscriptionPurchaseSummaryPresenterFactory(
        module, subscriptionManagerProvider);
  }

  public static ParkingLotSubscriptionPurchaseSummaryContract.Presenter
      provideParkingLotSubscriptionPurchaseSummaryPresenter(
          ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseSummaryModule instance,
          ParkingLotSubscriptionManager subscriptionManager) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideParkingLotSubscriptionPurchaseSummaryPresenter(subscriptionManager));
  }
}
