/*
 * Supplies the car wash history presenter to Dagger. get() takes a CarWashManager from
 * carWashMangaerProvider and passes it, with the stored CarWashHistoryModule, to the module's
 * provideCarWashTransactionsPresenter method. create builds the factory from those two inputs, and
 * the static provide method can be called directly with a manager already in hand.
 */
package com.quanerex.app.screen.carwash;

import com.quanerex.app.screen.carwash.washhistory.CarWashHistoryContract;
import com.melveno.shared.carwash.manager.CarWashManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarWashModule_CarWashHistoryModule_ProvideCarWashTransactionsPresenterFactory implements Factory<CarWashHistoryContract.Presenter> {
  private final CarWashModule.CarWashHistoryModule module;

  private final Provider<CarWashManager> carWashMangaerProvider;

  public CarWashModule_CarWashHistoryModule_ProvideCarWashTransactionsPresenterFactory(
      CarWashModule.CarWashHistoryModule module,
      Provider<CarWashManager> carWashMangaerProvider) {
    this.module = module;
    this.carWashMangaerProvider = carWashMangaerProvider;
  }

  @Override
  public CarWashHistoryContract.Presenter get() {
    // Every call asks the provider for a manager and the module for a presenter; nothing is cached
    // between calls.
    return provideCarWashTransactionsPresenter(module, carWashMangaerProvider.get());
  }

  public static CarWashModule_CarWashHistoryModule_ProvideCarWashTransactionsPresenterFactory create(
      CarWashModule.CarWashHistoryModule module,
      Provider<CarWashManager> carWashMangaerProvider) {
    return new CarWashModule_CarWashHistoryModule_ProvideCarWashTransactionsPresenterFactory(module, carWashMangaerProvider);
  }

  public static CarWashHistoryContract.Presenter provideCarWashTransactionsPresenter(
      CarWashModule.CarWashHistoryModule module,
      CarWashManager carWashManager) {
    // Throws a NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideCarWashTransactionsPresenter(carWashManager));
  }
}
