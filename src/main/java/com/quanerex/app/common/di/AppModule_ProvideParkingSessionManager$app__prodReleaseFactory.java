/*
 * Supplies the ParkingSessionManager, which draws on seven collaborators: CelloparkCommon, the
 * account manager, the location manager, the app manager, the car manager, storage and the
 * ParkingLotsManager. Each is kept as a Provider and resolved only in get(). get() hands the
 * values to AppModule.provideParkingSessionManager$app__prodRelease and rejects a null result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideParkingSessionManager$app__prodReleaseFactory implements Factory<ParkingSessionManager> {
  /**
   * The module whose method builds the manager; the field is final, so it is never replaced after
   * construction.
   */
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  public AppModule_ProvideParkingSessionManager$app__prodReleaseFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<CarManager> carManagerProvider, Provider<Storage> storageProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.carManagerProvider = carManagerProvider;
    this.storageProvider = storageProvider;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
  }

  @Override
  public ParkingSessionManager get() {
    // The seven get() calls run left to right, so the ParkingLotsManager is fetched last, after
    // every other dependency has been resolved. Each call builds through the module again.
    return provideParkingSessionManager$app__prodRelease(module, commonProvider.get(), accountManagerProvider.get(), locationManagerProvider.get(), appManagerProvider.get(), carManagerProvider.get(), storageProvider.get(), parkingLotsManagerProvider.get());
  }

  /**
   * Only stores the providers; no dependency is touched until get() is called on the returned
   * factory.
   */
  public static AppModule_ProvideParkingSessionManager$app__prodReleaseFactory create(
      AppModule module, Provider<CelloparkCommon> commonProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<LocationManager> locationManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<CarManager> carManagerProvider, Provider<Storage> storageProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider) {
    return new AppModule_ProvideParkingSessionManager$app__prodReleaseFactory(module, commonProvider, accountManagerProvider, locationManagerProvider, appManagerProvider, carManagerProvider, storageProvider, parkingLotsManagerProvider);
  }

  /**
   * Accepts resolved values, so the same construction path serves both get() and direct callers.
   */
  public static ParkingSessionManager provideParkingSessionManager$app__prodRelease(
      AppModule instance, CelloparkCommon common, AccountManager accountManager,
      LocationManager locationManager, AppManager appManager, CarManager carManager,
      Storage storage, ParkingLotsManager parkingLotsManager) {
    // A NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingSessionManager$app__prodRelease(common, accountManager, locationManager, appManager, carManager, storage, parkingLotsManager));
  }
}
