/*
 * Supplies LogoutManager instances for Dagger by passing seven other managers to
 * AppModule.provideLogoutManager$app__prodRelease. Its inputs include the FlatTireManager and
 * LocationManager types that factories in this package produce, so each get() also asks providers
 * for those managers. The constructor only records providers. get() resolves all seven in
 * declaration order, and the static helper calls the module and rejects a null result.
 */
package com.quanerex.app.common.di;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.auth.manager.AuthManager;
import com.melveno.shared.flattire.manager.FlatTireManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.logout.manager.LogoutManager;
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLogoutManager$app__prodReleaseFactory
    implements Factory<LogoutManager> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The sixth dependency, handed to the module as its subscriptionManager argument.
   */
  private final Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider;

  private final Provider<FlatTireManager> flatTireManagerProvider;

  /**
   * The seven providers are taken in the same order as the module method's parameters. None is
   * resolved or null-checked here, so construction is cheap, and any failure to build a dependency
   * surfaces only on get().
   */
  public AppModule_ProvideLogoutManager$app__prodReleaseFactory(AppModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider,
      Provider<FlatTireManager> flatTireManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.flatTireManagerProvider = flatTireManagerProvider;
  }

  /**
   * One call triggers seven Provider.get() calls, AccountManager first and FlatTireManager last.
   * Any of them throwing aborts the call before the module is reached. Nothing is cached between
   * calls, so the module is invoked again each time.
   */
  @Override
  public LogoutManager get() {
    return provideLogoutManager$app__prodRelease(module, accountManagerProvider.get(), locationManagerProvider.get(), parkingSessionManagerProvider.get(), authManagerProvider.get(), appManagerProvider.get(), subscriptionManagerProvider.get(), flatTireManagerProvider.get());
  }

  public static AppModule_ProvideLogoutManager$app__prodReleaseFactory create(AppModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<AuthManager> authManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<ParkingLotSubscriptionManager> subscriptionManagerProvider,
      Provider<FlatTireManager> flatTireManagerProvider) {
    return new AppModule_ProvideLogoutManager$app__prodReleaseFactory(module, accountManagerProvider, locationManagerProvider, parkingSessionManagerProvider, authManagerProvider, appManagerProvider, subscriptionManagerProvider, flatTireManagerProvider);
  }

  /**
   * Accepts already-resolved managers so a caller can bypass the factory; the module's result
   * passes through checkNotNullFromProvides, which throws NullPointerException instead of
   * returning null.
   */
  public static LogoutManager provideLogoutManager$app__prodRelease(AppModule instance,
      AccountManager accountManager, LocationManager locationManager,
      ParkingSessionManager parkingSessionManager, AuthManager authManager,
      AppManager appManager, ParkingLotSubscriptionManager subscriptionManager,
      FlatTireManager flatTireManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogoutManager$app__prodRelease(accountManager, locationManager, parkingSessionManager, authManager, appManager, subscriptionManager, flatTireManager));
  }
}
