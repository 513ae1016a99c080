/*
 * Supplies the payment-method selection presenter for parking lots. A ParkingLotsManager provider
 * and a ParkingLotPaymentSelectionModule are held from construction. Each get takes one manager
 * from the provider and calls the module's provide method through the static helper. The static
 * helper rejects a null presenter with an exception.
 */
package com.quanerex.app.screen.parkinglotpayment;

import com.quanerex.app.screen.parkinglotpayment.selection.ParkingLotPaymentSelectionContract;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotPaymentModule_ParkingLotPaymentSelectionModule_ProvideParkingLotPaymentSelectionPresenterFactory implements Factory<ParkingLotPaymentSelectionContract.Presenter> {
  private final ParkingLotPaymentModule.ParkingLotPaymentSelectionModule module;

  /**
   * Kept as a provider, so the choice between a shared manager and a fresh one is made by its
   * binding, not here.
   */
  private final Provider<ParkingLotsManager> parkingLotManagerProvider;

  public ParkingLotPaymentModule_ParkingLotPaymentSelectionModule_ProvideParkingLotPaymentSelectionPresenterFactory(
      ParkingLotPaymentModule.ParkingLotPaymentSelectionModule module,
      Provider<ParkingLotsManager> parkingLotManagerProvider) {
    this.module = module;
    this.parkingLotManagerProvider = parkingLotManagerProvider;
  }

  @Override
  public ParkingLotPaymentSelectionContract.Presenter get() {
    // Each call builds a new presenter through the module unless the module caches one.
    return provideParkingLotPaymentSelectionPresenter(module, parkingLotManagerProvider.get());
  }

  public static ParkingLotPaymentModule_ParkingLotPaymentSelectionModule_ProvideParkingLotPaymentSelectionPresenterFactory create(
      ParkingLotPaymentModule.ParkingLotPaymentSelectionModule module,
      Provider<ParkingLotsManager> parkingLotManagerProvider) {
    return new ParkingLotPaymentModule_ParkingLotPaymentSelectionModule_ProvideParkingLotPaymentSelectionPresenterFactory(module, parkingLotManagerProvider);
  }

  /**
   * Static entry point; the factory's get and any direct caller share this single path and its
   * null check.
   */
  public static ParkingLotPaymentSelectionContract.Presenter provideParkingLotPaymentSelectionPresenter(
      ParkingLotPaymentModule.ParkingLotPaymentSelectionModule instance,
      ParkingLotsManager parkingLotManager) {
    // NullPointerException is raised when the module returns null, so a selection fragment is
    // never injected with a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingLotPaymentSelectionPresenter(parkingLotManager));
  }
}
