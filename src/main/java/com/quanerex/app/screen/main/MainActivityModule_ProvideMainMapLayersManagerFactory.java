/*
 * Builds MainMapLayersManager from nine inputs: ParkingSessionManager, ParkingLotsManager,
 * CarWashManager, LimeManager, FlatTireManager, EvChargeManager, an AccountProvider, the
 * MainActivity and Storage. get() pulls one value from each provider and passes them, in that
 * fixed order, to MainActivityModule.provideMainMapLayersManager, which does the construction. The
 * static create and provideMainMapLayersManager methods give the same path to callers holding
 * providers or ready instances. Every path ends in a null check on the module's result.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManager;
import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.carwash.manager.CarWashManager;
import com.melveno.shared.evcharge.EvChargeManager;
import com.melveno.shared.flattire.manager.FlatTireManager;
import com.melveno.shared.lime.LimeManager;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainMapLayersManagerFactory implements Factory<MainMapLayersManager> {
  private final MainActivityModule module;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  private final Provider<CarWashManager> carWashManagerProvider;

  private final Provider<LimeManager> limeManagerProvider;

  private final Provider<FlatTireManager> flatTireManagerProvider;

  private final Provider<EvChargeManager> evChargeManagerProvider;

  /**
   * Named without the Provider suffix used by the other fields, though it also holds a Provider,
   * here of AccountProvider.
   */
  private final Provider<AccountProvider> accountProvider;

  private final Provider<MainActivity> activityProvider;

  private final Provider<Storage> storageProvider;

  /**
   * Parameters are stored one-to-one, and their order matches create and the call in get(). Since
   * all nine types differ, a misplaced argument fails to compile.
   */
  public MainActivityModule_ProvideMainMapLayersManagerFactory(MainActivityModule module,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<CarWashManager> carWashManagerProvider, Provider<LimeManager> limeManagerProvider,
      Provider<FlatTireManager> flatTireManagerProvider,
      Provider<EvChargeManager> evChargeManagerProvider,
      Provider<AccountProvider> accountProvider, Provider<MainActivity> activityProvider,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.carWashManagerProvider = carWashManagerProvider;
    this.limeManagerProvider = limeManagerProvider;
    this.flatTireManagerProvider = flatTireManagerProvider;
    this.evChargeManagerProvider = evChargeManagerProvider;
    this.accountProvider = accountProvider;
    this.activityProvider = activityProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public MainMapLayersManager get() {
    return provideMainMapLayersManager(module, parkingSessionManagerProvider.get(), parkingLotsManagerProvider.get(), carWashManagerProvider.get(), limeManagerProvider.get(), flatTireManagerProvider.get(), evChargeManagerProvider.get(), accountProvider.get(), activityProvider.get(), storageProvider.get());
  }

  public static MainActivityModule_ProvideMainMapLayersManagerFactory create(
      MainActivityModule module,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<CarWashManager> carWashManagerProvider, Provider<LimeManager> limeManagerProvider,
      Provider<FlatTireManager> flatTireManagerProvider,
      Provider<EvChargeManager> evChargeManagerProvider,
      Provider<AccountProvider> accountProvider, Provider<MainActivity> activityProvider,
      Provider<Storage> storageProvider) {
    return new MainActivityModule_ProvideMainMapLayersManagerFactory(module, parkingSessionManagerProvider, parkingLotsManagerProvider, carWashManagerProvider, limeManagerProvider, flatTireManagerProvider, evChargeManagerProvider, accountProvider, activityProvider, storageProvider);
  }

  /**
   * Forwards the nine instances unchanged; a null from the module method throws
   * NullPointerException instead of being returned.
   */
  public static MainMapLayersManager provideMainMapLayersManager(MainActivityModule instance,
      ParkingSessionManager parkingSessionManager, ParkingLotsManager parkingLotsManager,
      CarWashManager carWashManager, LimeManager limeManager, FlatTireManager flatTireManager,
      EvChargeManager evChargeManager, AccountProvider accountProvider, MainActivity activity,
      Storage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainMapLayersManager(parkingSessionManager, parkingLotsManager, carWashManager, limeManager, flatTireManager, evChargeManager, accountProvider, activity, storage));
  }
}
