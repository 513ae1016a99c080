/*
 * Builds a MainOnStreetManager for injection from six dependencies, one of them the MainActivity
 * itself, each drawn from its own Provider. The constructor and create() only store the providers,
 * so no dependency is created until get() runs. get() resolves all six in a fixed order and passes
 * them to the static provideOnStreetManager. That method hands them to MainActivityModule and
 * rejects a null result.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManager;
import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideOnStreetManagerFactory implements Factory<MainOnStreetManager> {
  private final MainActivityModule module;

  private final Provider<ParkingSessionManager> sessionManagerProvider;

  private final Provider<CarManager> carManagerProvider;

  /**
   * The activity is one of the inputs, so get() cannot build this manager until the component is
   * able to supply a MainActivity.
   */
  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public MainActivityModule_ProvideOnStreetManagerFactory(MainActivityModule module,
      Provider<ParkingSessionManager> sessionManagerProvider,
      Provider<CarManager> carManagerProvider, Provider<MainActivity> mainActivityProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.carManagerProvider = carManagerProvider;
    this.mainActivityProvider = mainActivityProvider;
    this.appManagerProvider = appManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public MainOnStreetManager get() {
    // Arguments are evaluated left to right, so the providers run in the order session, car,
    // activity, app, account services, location; a provider with side effects sees that sequence
    // on every call, and each call builds a fresh manager.
    return provideOnStreetManager(module, sessionManagerProvider.get(), carManagerProvider.get(), mainActivityProvider.get(), appManagerProvider.get(), accountServicesManagerProvider.get(), locationManagerProvider.get());
  }

  public static MainActivityModule_ProvideOnStreetManagerFactory create(MainActivityModule module,
      Provider<ParkingSessionManager> sessionManagerProvider,
      Provider<CarManager> carManagerProvider, Provider<MainActivity> mainActivityProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<LocationManager> locationManagerProvider) {
    // Parameters pass through in constructor order; each has a distinct Provider type, so the
    // compiler rejects a call with misordered arguments.
    return new MainActivityModule_ProvideOnStreetManagerFactory(module, sessionManagerProvider, carManagerProvider, mainActivityProvider, appManagerProvider, accountServicesManagerProvider, locationManagerProvider);
  }

  public static MainOnStreetManager provideOnStreetManager(MainActivityModule module,
      ParkingSessionManager sessionManager, CarManager carManager, MainActivity mainActivity,
      AppManager appManager, AccountServicesManager accountServicesManager,
      LocationManager locationManager) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null manager is never returned from here.
    return Preconditions.checkNotNullFromProvides(module.provideOnStreetManager(sessionManager, carManager, mainActivity, appManager, accountServicesManager, locationManager));
  }
}
