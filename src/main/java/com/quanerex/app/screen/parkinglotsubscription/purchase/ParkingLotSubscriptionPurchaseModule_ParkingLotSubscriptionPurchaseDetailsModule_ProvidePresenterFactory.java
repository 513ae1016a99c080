/*
 * Supplies the subscription-purchase details presenter through Dagger's Factory interface: each
 * get() pulls a CarManager from its provider, hands it to the module's providePresenter method,
 * and rejects a null result. The static create and providePresenter methods let callers build the
 * factory or run the provision step without holding an instance.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase;

import com.quanerex.app.screen.parkinglotsubscription.purchase.details.ParkingLotSubscriptionPurchaseDetailsContract;
import com.melveno.shared.car.manager.CarManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseDetailsModule_ProvidePresenterFactory
    implements Factory<ParkingLotSubscriptionPurchaseDetailsContract.Presenter> {
  private final ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseDetailsModule
      module;

  private final Provider<CarManager> carManagerProvider;

  public ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseDetailsModule_ProvidePresenterFactory(
      ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseDetailsModule module,
      Provider<CarManager> carManagerProvider) {
    this.module = module;
    this.carManagerProvider = carManagerProvider;
  }

  @Override
  public ParkingLotSubscriptionPurchaseDetailsContract.Presenter get() {
    // Nothing is cached here, so every call fetches a CarManager and asks the module for a new
    // presenter. Any reuse has to come from whatever wraps this factory.
    return providePresenter(module, carManagerProvider.get());
  }

  public static ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseDetailsModule_ProvidePresenterFactory
      create(
          ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseDetailsModule module,
          Provider<CarManager> carManagerProvider) {
    return new ParkingLotSubscriptionPurchaseModule_ParkingLotSubscriptionPurchaseDetailsModule_ProvidePresenterFactory(
        module, carManagerProvider);
  }

  public static ParkingLotSubscriptionPurchaseDetailsContract.Presenter providePresenter(
      ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseDetailsModule instance,
      CarManager carManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(carManager));
  }
}
