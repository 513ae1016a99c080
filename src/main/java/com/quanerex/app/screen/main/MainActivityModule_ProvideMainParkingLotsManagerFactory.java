/*
 * Builds a MainParkingLotsManager for injection by taking four dependencies from their Providers
 * and passing them, with the MainActivityModule instance, to that module's
 * provideMainParkingLotsManager. create() wires the providers into a new factory. get() resolves
 * each provider and delegates to the static provideMainParkingLotsManager. That static method
 * calls the module and rejects a null result, so the instance path and any direct static call
 * share the same construction and check.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainParkingLotsManagerFactory implements Factory<MainParkingLotsManager> {
  /**
   * The module does the actual construction; the same module reference serves every get() call, so
   * any state the module holds is shared across all managers this factory builds.
   */
  private final MainActivityModule module;

  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<ParkingLotSubscriptionManager> parkingLotSubscriptionManagerProvider;

  public MainActivityModule_ProvideMainParkingLotsManagerFactory(MainActivityModule module,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<ParkingLotSubscriptionManager> parkingLotSubscriptionManagerProvider) {
    this.module = module;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.parkingLotSubscriptionManagerProvider = parkingLotSubscriptionManagerProvider;
  }

  @Override
  public MainParkingLotsManager get() {
    // Every call resolves all four providers anew, left to right in argument order, and asks the
    // module for a manager; the factory caches nothing, so reuse of one instance can only come
    // from the providers or the module themselves.
    return provideMainParkingLotsManager(module, parkingLotsManagerProvider.get(), accountManagerProvider.get(), parkingSessionManagerProvider.get(), parkingLotSubscriptionManagerProvider.get());
  }

  public static MainActivityModule_ProvideMainParkingLotsManagerFactory create(
      MainActivityModule module,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<ParkingLotSubscriptionManager> parkingLotSubscriptionManagerProvider) {
    return new MainActivityModule_ProvideMainParkingLotsManagerFactory(module, parkingLotsManagerProvider, accountManagerProvider, parkingSessionManagerProvider, parkingLotSubscriptionManagerProvider);
  }

  public static MainParkingLotsManager provideMainParkingLotsManager(MainActivityModule module,
      ParkingLotsManager parkingLotsManager, AccountManager accountManager,
      ParkingSessionManager parkingSessionManager,
      ParkingLotSubscriptionManager parkingLotSubscriptionManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller of this method never receives a null manager.
    return Preconditions.checkNotNullFromProvides(module.provideMainParkingLotsManager(parkingLotsManager, accountManager, parkingSessionManager, parkingLotSubscriptionManager));
  }
}
