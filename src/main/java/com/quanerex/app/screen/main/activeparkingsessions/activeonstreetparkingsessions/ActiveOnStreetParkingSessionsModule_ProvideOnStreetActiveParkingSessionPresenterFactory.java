/*
 * Supplies the on-street active parking sessions presenter by taking a parking session manager, an
 * account manager and a car manager from their providers and handing them to the module's provides
 * method. The constructor and the static create only store the module and the three providers, so
 * nothing is resolved until get() runs. Each get() call fetches fresh values from every provider
 * and calls the module again, because this class keeps no presenter between calls. The static
 * provide method is the one path into the module for both get() and direct callers, and it rejects
 * a null result.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Dagger Factory this is also a javax.inject Provider, so it can be passed wherever a
 * Provider of this presenter is expected.
 */
public final class ActiveOnStreetParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory implements Factory<ActiveOnStreetParkingSessionsContract.Presenter> {
  private final ActiveOnStreetParkingSessionsModule module;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CarManager> carManagerProvider;

  public ActiveOnStreetParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory(
      ActiveOnStreetParkingSessionsModule module,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CarManager> carManagerProvider) {
    this.module = module;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.carManagerProvider = carManagerProvider;
  }

  @Override
  public ActiveOnStreetParkingSessionsContract.Presenter get() {
    // Arguments are evaluated left to right, so the providers are asked in order: parking
    // sessions, then accounts, then cars. If one of them throws, the ones after it are never
    // asked.
    return provideOnStreetActiveParkingSessionPresenter(
        module, parkingSessionManagerProvider.get(), accountManagerProvider.get(), carManagerProvider.get());
  }

  public static ActiveOnStreetParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory create(
      ActiveOnStreetParkingSessionsModule module,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<CarManager> carManagerProvider) {
    return new ActiveOnStreetParkingSessionsModule_ProvideOnStreetActiveParkingSessionPresenterFactory(
        module, parkingSessionManagerProvider, accountManagerProvider, carManagerProvider);
  }

  /** Proxies {@link ActiveOnStreetParkingSessionsModule#provideOnStreetActiveParkingSessionPresenter(ParkingSessionManager, AccountManager, CarManager)}. */
  public static ActiveOnStreetParkingSessionsContract.Presenter provideOnStreetActiveParkingSessionPresenter(
      ActiveOnStreetParkingSessionsModule instance,
      ParkingSessionManager parkingSessionManager,
      AccountManager accountManager,
      CarManager carManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideOnStreetActiveParkingSessionPresenter(parkingSessionManager, accountManager, carManager));
  }
}
