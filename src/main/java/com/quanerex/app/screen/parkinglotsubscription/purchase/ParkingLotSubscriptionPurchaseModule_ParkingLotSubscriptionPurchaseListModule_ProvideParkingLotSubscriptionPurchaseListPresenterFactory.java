/*
 * Supplies the subscription purchase list presenter. get() takes a ParkingLotSubscriptionManager
 * from its provider and passes it to the held nested list module. The static helper calls the
 * module's provide method and checks that the result is not null. No presenter or manager is
 * cached, so each get() asks the provider again and runs the module method again.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase;

import com.quanerex.app.screen.parkinglotsubscription.purchase.list.ParkingLotSubscriptionPurchaseListContract;
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseListModule_ProvideParkingLotSubscriptionPurchaseListPresenterFactory
    implements Factory<ParkingLotSubscriptionPurchaseListContract.Presenter> {
  /**
   * The nested list module; its instance method, not this class, decides how the presenter is
   * built.
   */
  private final ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseListModule
      module;

  /**
   * Only stored by the constructor; it is first asked for a value inside get().
   */
  private final Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider;

  public ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseListModule_ProvideParkingLotSubscriptionPurchaseListPresenterFactory(
      ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseListModule module,
      Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public ParkingLotSubscriptionPurchaseListContract.Presenter get() {
    // The manager lookup comes first, so a failing provider stops the call before the module is
    // used.
    return provideParkingLotSubscriptionPurchaseListPresenter(
        module, subscriptionManagerProvider.get());
  }

  public static ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseListModule_ProvideParkingLotSubscriptionPurchaseListPresenterFactory
      create(
          ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseListModule module,
          Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider) {
    return new ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseListModule_ProvideParkingLotSubscriptionPurchaseListPresenterFactory(
        module, subscriptionManagerProvider);
  }

  public static ParkingLotSubscriptionPurchaseListContract.Presenter
      provideParkingLotSubscriptionPurchaseListPresenter(
          ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseListModule instance,
          ParkingLotSubscriptionManager subscriptionManager) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideParkingLotSubscriptionPurchaseListPresenter(subscriptionManager));
  }
}
