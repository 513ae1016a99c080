/*
 * Produces the pay-by-code presenter for the parking-lot payment flow. The factory keeps a
 * ParkingLotPayByCodeModule and a ParkingLotsManager provider. On each get it pulls a manager and
 * forwards it to the module's provide method. The static provide method checks the result for
 * null, so the same check applies whether the factory or a direct call builds the presenter.
 */
package com.quanerex.app.screen.parkinglotpayment;

import com.quanerex.app.screen.parkinglotpayment.code.ParkingLotPaymentCodeContract;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotPaymentModule_ParkingLotPayByCodeModule_ProvideParkingLotPayByCodePresenterFactory implements Factory<ParkingLotPaymentCodeContract.Presenter> {
  private final ParkingLotPaymentModule.ParkingLotPayByCodeModule module;

  /**
   * Read only in get, so a manager is created or fetched only when a presenter is requested.
   */
  private final Provider<ParkingLotsManager> parkingLotManagerProvider;

  public ParkingLotPaymentModule_ParkingLotPayByCodeModule_ProvideParkingLotPayByCodePresenterFactory(
      ParkingLotPaymentModule.ParkingLotPayByCodeModule module,
      Provider<ParkingLotsManager> parkingLotManagerProvider) {
    this.module = module;
    this.parkingLotManagerProvider = parkingLotManagerProvider;
  }

  @Override
  public ParkingLotPaymentCodeContract.Presenter get() {
    // The result is typed as ParkingLotPaymentCodeContract.Presenter; the module may return any
    // implementation of that interface.
    return provideParkingLotPayByCodePresenter(module, parkingLotManagerProvider.get());
  }

  public static ParkingLotPaymentModule_ParkingLotPayByCodeModule_ProvideParkingLotPayByCodePresenterFactory create(
      ParkingLotPaymentModule.ParkingLotPayByCodeModule module,
      Provider<ParkingLotsManager> parkingLotManagerProvider) {
    return new ParkingLotPaymentModule_ParkingLotPayByCodeModule_ProvideParkingLotPayByCodePresenterFactory(module, parkingLotManagerProvider);
  }

  public static ParkingLotPaymentCodeContract.Presenter provideParkingLotPayByCodePresenter(
      ParkingLotPaymentModule.ParkingLotPayByCodeModule instance,
      ParkingLotsManager parkingLotManager) {
    // A null return from the module method becomes a NullPointerException at this point instead of
    // surfacing later in the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingLotPayByCodePresenter(parkingLotManager));
  }
}
