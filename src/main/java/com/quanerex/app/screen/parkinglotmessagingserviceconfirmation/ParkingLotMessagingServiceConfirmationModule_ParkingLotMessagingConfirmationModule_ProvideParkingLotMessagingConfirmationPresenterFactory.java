/*
 * Supplies the presenter for the parking-lot messaging confirmation screen. It takes a
 * ParkingLotsManager from its provider, passes it to ParkingLotMessagingConfirmationModule, and
 * returns the result. The module instance is fixed at construction, while a new manager is
 * requested on every get. The static provide method does the real work, so get and direct static
 * calls produce presenters the same way.
 */
package com.quanerex.app.screen.parkinglotmessagingserviceconfirmation;

import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation.ParkingLotMessagingServiceConfirmationContract;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotMessagingServiceConfirmationModule_ParkingLotMessagingConfirmationModule_ProvideParkingLotMessagingConfirmationPresenterFactory implements Factory<ParkingLotMessagingServiceConfirmationContract.Presenter> {
  /**
   * The module is held as an instance rather than referenced statically, because its provide
   * method is an instance method.
   */
  private final ParkingLotMessagingServiceConfirmationModule.ParkingLotMessagingConfirmationModule module;

  /**
   * A provider rather than a manager, so no manager is obtained until a presenter is asked for.
   */
  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  public ParkingLotMessagingServiceConfirmationModule_ParkingLotMessagingConfirmationModule_ProvideParkingLotMessagingConfirmationPresenterFactory(
      ParkingLotMessagingServiceConfirmationModule.ParkingLotMessagingConfirmationModule module,
      Provider<ParkingLotsManager> parkingLotsManagerProvider) {
    this.module = module;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
  }

  @Override
  public ParkingLotMessagingServiceConfirmationContract.Presenter get() {
    // Two calls to get make two calls to the module method, so each presenter is a separate object
    // unless the module itself returns a shared one.
    return provideParkingLotMessagingConfirmationPresenter(module, parkingLotsManagerProvider.get());
  }

  /**
   * Equivalent to the constructor, so callers can build the factory without naming its long type
   * at the call site.
   */
  public static ParkingLotMessagingServiceConfirmationModule_ParkingLotMessagingConfirmationModule_ProvideParkingLotMessagingConfirmationPresenterFactory create(
      ParkingLotMessagingServiceConfirmationModule.ParkingLotMessagingConfirmationModule module,
      Provider<ParkingLotsManager> parkingLotsManagerProvider) {
    return new ParkingLotMessagingServiceConfirmationModule_ParkingLotMessagingConfirmationModule_ProvideParkingLotMessagingConfirmationPresenterFactory(module, parkingLotsManagerProvider);
  }

  public static ParkingLotMessagingServiceConfirmationContract.Presenter provideParkingLotMessagingConfirmationPresenter(
      ParkingLotMessagingServiceConfirmationModule.ParkingLotMessagingConfirmationModule instance,
      ParkingLotsManager parkingLotsManager) {
    // A null from the module method is turned into a NullPointerException here, so consumers of
    // this presenter need no null check.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingLotMessagingConfirmationPresenter(parkingLotsManager));
  }
}
