/*
 * Supplies a ParkingLotSubscriptionManager by collecting six dependencies (the account provider,
 * the parking lots manager, CelloparkCommon, the car manager, the app manager and the info
 * manager) and passing them to AppModule.provideParkingLotSubscriptionManager. Each dependency
 * sits behind a Provider, so it is resolved only when get() is called. The factory keeps no built
 * manager between calls.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideParkingLotSubscriptionManagerFactory implements Factory<ParkingLotSubscriptionManager> {
  private final AppModule module;

  /**
   * This field shares its name with the AccountProvider type but holds a
   * Provider<AccountProvider>; get() unwraps it to the AccountProvider value the module expects.
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  public AppModule_ProvideParkingLotSubscriptionManagerFactory(AppModule module,
      Provider<AccountProvider> accountProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<CelloparkCommon> commonProvider, Provider<CarManager> carManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.commonProvider = commonProvider;
    this.carManagerProvider = carManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public ParkingLotSubscriptionManager get() {
    // Each get() resolves all six providers in parameter order and invokes the module once.
    // Whether two requests share one manager depends on what the providers and the module return,
    // not on this class.
    return provideParkingLotSubscriptionManager(module, accountProvider.get(), parkingLotsManagerProvider.get(), commonProvider.get(), carManagerProvider.get(), appManagerProvider.get(), infoManagerProvider.get());
  }

  public static AppModule_ProvideParkingLotSubscriptionManagerFactory create(AppModule module,
      Provider<AccountProvider> accountProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<CelloparkCommon> commonProvider, Provider<CarManager> carManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<InfoManager> infoManagerProvider) {
    return new AppModule_ProvideParkingLotSubscriptionManagerFactory(module, accountProvider, parkingLotsManagerProvider, commonProvider, carManagerProvider, appManagerProvider, infoManagerProvider);
  }

  /**
   * Can be called directly with values that are already resolved, bypassing the providers; it
   * performs the same null check as get().
   */
  public static ParkingLotSubscriptionManager provideParkingLotSubscriptionManager(AppModule instance,
      AccountProvider accountProvider, ParkingLotsManager parkingLotsManager,
      CelloparkCommon common, CarManager carManager, AppManager appManager,
      InfoManager infoManager) {
    // Throws a NullPointerException if the module yields null, so a missing manager fails when it
    // is injected rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingLotSubscriptionManager(accountProvider, parkingLotsManager, common, carManager, appManager, infoManager));
  }
}
