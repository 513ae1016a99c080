/*
 * Supplies LocationManager instances for Dagger via
 * AppModule.provideLocationManager$app__prodRelease. Four providers are stored with the module and
 * left unresolved until get(): CelloparkCommon, AccountManager, Storage and AppManager. get()
 * resolves them in that order, and the static helper passes them to the module, failing on null.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationManager$app__prodReleaseFactory
    implements Factory<LocationManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Arguments are stored exactly as given with no null checks; a null module or provider shows up
   * only as a NullPointerException when get() runs.
   */
  public AppModule_ProvideLocationManager$app__prodReleaseFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider, Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every call resolves all four providers anew and invokes the module again, since no instance is
   * held between calls.
   */
  @Override
  public LocationManager get() {
    return provideLocationManager$app__prodRelease(module, commonProvider.get(), accountManagerProvider.get(), storageProvider.get(), appManagerProvider.get());
  }

  public static AppModule_ProvideLocationManager$app__prodReleaseFactory create(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider, Provider<AppManager> appManagerProvider) {
    return new AppModule_ProvideLocationManager$app__prodReleaseFactory(module, commonProvider, accountManagerProvider, storageProvider, appManagerProvider);
  }

  /**
   * Static so the manager can be built from values already in hand; checkNotNullFromProvides
   * throws NullPointerException if the module returns null.
   */
  public static LocationManager provideLocationManager$app__prodRelease(AppModule instance,
      CelloparkCommon common, AccountManager accountManager, Storage storage,
      AppManager appManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationManager$app__prodRelease(common, accountManager, storage, appManager));
  }
}
