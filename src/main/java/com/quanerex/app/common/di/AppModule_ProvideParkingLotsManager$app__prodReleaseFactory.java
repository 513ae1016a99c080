/*
 * Supplies the ParkingLotsManager by passing CelloparkCommon, the account provider, the app
 * manager, storage and the info manager to the AppModule method of matching name. The constructor
 * and create only store the providers. get() fetches each value, calls the module and checks the
 * result for null.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideParkingLotsManager$app__prodReleaseFactory implements Factory<ParkingLotsManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<InfoManager> infoManagerProvider;

  public AppModule_ProvideParkingLotsManager$app__prodReleaseFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountProvider> accountProvider,
      Provider<AppManager> appManagerProvider, Provider<Storage> storageProvider,
      Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.accountProvider = accountProvider;
    this.appManagerProvider = appManagerProvider;
    this.storageProvider = storageProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public ParkingLotsManager get() {
    // The argument order mirrors the module method's parameter list. Since all five types differ,
    // passing a value in the wrong slot would not compile.
    return provideParkingLotsManager$app__prodRelease(module, commonProvider.get(), accountProvider.get(), appManagerProvider.get(), storageProvider.get(), infoManagerProvider.get());
  }

  public static AppModule_ProvideParkingLotsManager$app__prodReleaseFactory create(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountProvider> accountProvider,
      Provider<AppManager> appManagerProvider, Provider<Storage> storageProvider,
      Provider<InfoManager> infoManagerProvider) {
    return new AppModule_ProvideParkingLotsManager$app__prodReleaseFactory(module, commonProvider, accountProvider, appManagerProvider, storageProvider, infoManagerProvider);
  }

  /**
   * Static variant that takes plain values, so a caller that already holds the dependencies can
   * use the same null-checked path.
   */
  public static ParkingLotsManager provideParkingLotsManager$app__prodRelease(AppModule instance,
      CelloparkCommon common, AccountProvider accountProvider, AppManager appManager,
      Storage storage, InfoManager infoManager) {
    // A null return triggers a NullPointerException instead of handing null to injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideParkingLotsManager$app__prodRelease(common, accountProvider, appManager, storage, infoManager));
  }
}
