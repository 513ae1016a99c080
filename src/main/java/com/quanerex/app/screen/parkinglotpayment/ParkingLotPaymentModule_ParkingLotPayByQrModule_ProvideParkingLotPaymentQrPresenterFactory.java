/*
 * Builds the presenter for the QR scan payment screen from a ParkingLotsManager and the
 * ParkingLotPaymentActivity. Each value comes from its own provider and is fetched on every get.
 * The two are then passed, in that order, to ParkingLotPayByQrModule. Unlike the list presenter,
 * this one receives the host activity rather than a fragment, so an activity binding must be
 * reachable from the scan fragment's subcomponent.
 */
package com.quanerex.app.screen.parkinglotpayment;

import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanContract;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory implements Factory<ParkingLotPayByScanContract.Presenter> {
  private final ParkingLotPaymentModule.ParkingLotPayByQrModule module;

  private final Provider<ParkingLotsManager> parkingLotManagerProvider;

  /**
   * Supplies the hosting ParkingLotPaymentActivity; the scan fragment's subcomponent itself binds
   * only the fragment instance.
   */
  private final Provider<ParkingLotPaymentActivity> activityProvider;

  public ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory(
      ParkingLotPaymentModule.ParkingLotPayByQrModule module,
      Provider<ParkingLotsManager> parkingLotManagerProvider,
      Provider<ParkingLotPaymentActivity> activityProvider) {
    this.module = module;
    this.parkingLotManagerProvider = parkingLotManagerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public ParkingLotPayByScanContract.Presenter get() {
    // If either provider fails, no presenter is created, because both are asked before the module
    // method runs.
    return provideParkingLotPaymentQrPresenter(module, parkingLotManagerProvider.get(), activityProvider.get());
  }

  public static ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory create(
      ParkingLotPaymentModule.ParkingLotPayByQrModule module,
      Provider<ParkingLotsManager> parkingLotManagerProvider,
      Provider<ParkingLotPaymentActivity> activityProvider) {
    return new ParkingLotPaymentModule_ParkingLotPayByQrModule_ProvideParkingLotPaymentQrPresenterFactory(module, parkingLotManagerProvider, activityProvider);
  }

  public static ParkingLotPayByScanContract.Presenter provideParkingLotPaymentQrPresenter(
      ParkingLotPaymentModule.ParkingLotPayByQrModule instance,
      ParkingLotsManager parkingLotManager, ParkingLotPaymentActivity activity) {
    // The scan presenter is checked for null here, and the exception names the provides method as
    // the source.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingLotPaymentQrPresenter(parkingLotManager, activity));
  }
}
