/*
 * Builds the payment confirmation presenter. get() takes a ParkingLotsManager, a PromotionManager
 * and an AccountManager from their providers, in that order. It passes them, with the held module,
 * to the static provide method, which delegates to the module and rejects a null result. Nothing
 * is cached, so every get() repeats the three lookups and the module call.
 */
package com.quanerex.app.screen.parkinglotpaymentconfirmation;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;
import com.melveno.shared.startupmessage.manager.PromotionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotPaymentConfirmationModule_ProvideParkingLotPaymentConfirmationPresenterFactory
    implements Factory<ParkingLotPaymentConfirmationContract.Presenter> {
  /**
   * The module is held directly rather than through a Provider; its instance method is what builds
   * the presenter.
   */
  private final ParkingLotPaymentConfirmationModule module;

  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  private final Provider<PromotionManager> promotionManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public ParkingLotPaymentConfirmationModule_ProvideParkingLotPaymentConfirmationPresenterFactory(
      ParkingLotPaymentConfirmationModule module,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<PromotionManager> promotionManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.promotionManagerProvider = promotionManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ParkingLotPaymentConfirmationContract.Presenter get() {
    // All three providers are asked before the module runs, so an exception from any of them stops
    // construction before the module is reached.
    return provideParkingLotPaymentConfirmationPresenter(
        module,
        parkingLotsManagerProvider.get(),
        promotionManagerProvider.get(),
        accountManagerProvider.get());
  }

  /**
   * Same effect as the constructor: it only stores the references and calls none of the providers.
   */
  public static ParkingLotPaymentConfirmationModule_ProvideParkingLotPaymentConfirmationPresenterFactory
      create(
          ParkingLotPaymentConfirmationModule module,
          Provider<ParkingLotsManager> parkingLotsManagerProvider,
          Provider<PromotionManager> promotionManagerProvider,
          Provider<AccountManager> accountManagerProvider) {
    return new ParkingLotPaymentConfirmationModule_ProvideParkingLotPaymentConfirmationPresenterFactory(
        module, parkingLotsManagerProvider, promotionManagerProvider, accountManagerProvider);
  }

  public static ParkingLotPaymentConfirmationContract.Presenter
      provideParkingLotPaymentConfirmationPresenter(
          ParkingLotPaymentConfirmationModule instance,
          ParkingLotsManager parkingLotsManager,
          PromotionManager promotionManager,
          AccountManager accountManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideParkingLotPaymentConfirmationPresenter(
            parkingLotsManager, promotionManager, accountManager));
  }
}
