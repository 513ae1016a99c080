/*
 * Supplies a SplashDeepLinkDataManager by pulling a CarManager, LocationManager, AppManager and
 * AccountServicesManager from their providers and handing them to the SplashModule method that
 * builds the manager. The instance get() and the static provide method share one path: get()
 * resolves the four providers, then calls the static method. That method calls the module and
 * rejects a null result. The factory holds only references and never a built manager, so every
 * get() call asks the module again.
 */
package com.quanerex.app.screen.splash;

import com.quanerex.app.screen.splash.manager.deeplinkdata.SplashDeepLinkDataManager;
import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashDeepLinkDataManager$app__prodReleaseFactory implements Factory<SplashDeepLinkDataManager> {
  /**
   * The module instance whose method actually constructs the manager; the factory never creates
   * the manager itself.
   */
  private final SplashModule module;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  public SplashModule_ProvideSplashDeepLinkDataManager$app__prodReleaseFactory(SplashModule module,
      Provider<CarManager> carManagerProvider, Provider<LocationManager> locationManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    this.module = module;
    this.carManagerProvider = carManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
  }

  @Override
  public SplashDeepLinkDataManager get() {
    // The four providers are resolved left to right in argument order, each one on every call. If
    // one throws, the later ones are not asked and the module is never reached.
    return provideSplashDeepLinkDataManager$app__prodRelease(module, carManagerProvider.get(), locationManagerProvider.get(), appManagerProvider.get(), accountServicesManagerProvider.get());
  }

  public static SplashModule_ProvideSplashDeepLinkDataManager$app__prodReleaseFactory create(SplashModule module,
      Provider<CarManager> carManagerProvider, Provider<LocationManager> locationManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider) {
    return new SplashModule_ProvideSplashDeepLinkDataManager$app__prodReleaseFactory(module, carManagerProvider, locationManagerProvider, appManagerProvider, accountServicesManagerProvider);
  }

  public static SplashDeepLinkDataManager provideSplashDeepLinkDataManager$app__prodRelease(
      SplashModule module, CarManager carManager, LocationManager locationManager,
      AppManager appManager, AccountServicesManager accountServicesManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(module.provideSplashDeepLinkDataManager$app__prodRelease(carManager, locationManager, appManager, accountServicesManager));
  }
}
