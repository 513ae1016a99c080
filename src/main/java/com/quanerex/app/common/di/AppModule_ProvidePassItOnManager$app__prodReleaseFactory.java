/*
 * Supplies a PassItOnManager by resolving the account manager, the app manager, the parking
 * session manager, CelloparkCommon, storage and the info manager and passing them to the AppModule
 * method of matching name. The stored providers let resolution wait until get() is called. The
 * result goes through a non-null check before it is returned.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.quanerex.app.bl.passiton.manager.PassItOnManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePassItOnManager$app__prodReleaseFactory implements Factory<PassItOnManager> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Whatever this provider returns becomes the sessionManager argument, so a PassItOnManager
   * cannot be built until a ParkingSessionManager is available.
   */
  private final Provider<ParkingSessionManager> sessionManagerProvider;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<InfoManager> infoManagerProvider;

  public AppModule_ProvidePassItOnManager$app__prodReleaseFactory(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<ParkingSessionManager> sessionManagerProvider,
      Provider<CelloparkCommon> commonProvider, Provider<Storage> storageProvider,
      Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.commonProvider = commonProvider;
    this.storageProvider = storageProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public PassItOnManager get() {
    // Resolves the six dependencies in declaration order on every call and builds afresh through
    // the module; this class caches no result.
    return providePassItOnManager$app__prodRelease(module, accountManagerProvider.get(), appManagerProvider.get(), sessionManagerProvider.get(), commonProvider.get(), storageProvider.get(), infoManagerProvider.get());
  }

  /**
   * Wrapper around the constructor that only records the six providers.
   */
  public static AppModule_ProvidePassItOnManager$app__prodReleaseFactory create(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<ParkingSessionManager> sessionManagerProvider,
      Provider<CelloparkCommon> commonProvider, Provider<Storage> storageProvider,
      Provider<InfoManager> infoManagerProvider) {
    return new AppModule_ProvidePassItOnManager$app__prodReleaseFactory(module, accountManagerProvider, appManagerProvider, sessionManagerProvider, commonProvider, storageProvider, infoManagerProvider);
  }

  /**
   * Static form used by get(). Callers that hold concrete values can invoke it directly and still
   * get the null check.
   */
  public static PassItOnManager providePassItOnManager$app__prodRelease(AppModule instance,
      AccountManager accountManager, AppManager appManager,
      ParkingSessionManager sessionManager, CelloparkCommon common, Storage storage,
      InfoManager infoManager) {
    // Throws a NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providePassItOnManager$app__prodRelease(accountManager, appManager, sessionManager, common, storage, infoManager));
  }
}
