/*
 * Assembles a StarterManager from eight dependencies: a Context, CarManager, AccountProvider,
 * LocationManager, CelloparkCommon, ParkingSessionManager, AccountServicesManager and
 * StarterRequirementsManager. It resolves each provider and forwards the results to
 * AppModule.provideStarterManager. Construction and create only record the providers, and get()
 * repeats all eight lookups on every call. The static provideStarterManager performs the module
 * call plus the null check and can be used directly when the arguments are already at hand.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import android.content.Context;

import com.quanerex.app.bl.starter.manager.StarterManager;
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager;
import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStarterManagerFactory implements Factory<StarterManager> {
  private final AppModule module;

  /**
   * The Context is fetched anew through this provider on each get(); this class does not hold on
   * to it between calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  /**
   * Requested on every get(), so unless this provider caches, each new StarterManager gets its own
   * StarterRequirementsManager.
   */
  private final Provider<StarterRequirementsManager> requirementsManagerProvider;

  public AppModule_ProvideStarterManagerFactory(AppModule module, Provider<Context> contextProvider,
      Provider<CarManager> carManagerProvider, Provider<AccountProvider> accountProvider,
      Provider<LocationManager> locationManagerProvider, Provider<CelloparkCommon> commonProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<StarterRequirementsManager> requirementsManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.carManagerProvider = carManagerProvider;
    this.accountProvider = accountProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.commonProvider = commonProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.requirementsManagerProvider = requirementsManagerProvider;
  }

  @Override
  public StarterManager get() {
    // The providers are queried in the order of the module method's parameters. A provider that
    // throws leaves the later ones unqueried and the StarterManager unbuilt.
    return provideStarterManager(module, contextProvider.get(), carManagerProvider.get(), accountProvider.get(), locationManagerProvider.get(), commonProvider.get(), parkingSessionManagerProvider.get(), accountServicesManagerProvider.get(), requirementsManagerProvider.get());
  }

  /**
   * Returns a new factory on each call, taking the same arguments in the same order as the
   * constructor; separate factories share no state.
   */
  public static AppModule_ProvideStarterManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CarManager> carManagerProvider,
      Provider<AccountProvider> accountProvider, Provider<LocationManager> locationManagerProvider,
      Provider<CelloparkCommon> commonProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<StarterRequirementsManager> requirementsManagerProvider) {
    return new AppModule_ProvideStarterManagerFactory(module, contextProvider, carManagerProvider, accountProvider, locationManagerProvider, commonProvider, parkingSessionManagerProvider, accountServicesManagerProvider, requirementsManagerProvider);
  }

  public static StarterManager provideStarterManager(AppModule instance, Context context,
      CarManager carManager, AccountProvider account, LocationManager locationManager,
      CelloparkCommon common, ParkingSessionManager parkingSessionManager,
      AccountServicesManager accountServicesManager,
      StarterRequirementsManager requirementsManager) {
    // Throws NullPointerException through Dagger's checkNotNullFromProvides if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideStarterManager(context, carManager, account, locationManager, common, parkingSessionManager, accountServicesManager, requirementsManager));
  }
}
