/*
 * Supplies LoyaltyManager instances for Dagger through
 * AppModule.provideLoyaltyManager$app__prodRelease. Its product and its PassItOnManager input live
 * under com.quanerex.app.bl, while the other inputs come from the shared and common packages.
 * Seven dependencies, including an InfoManager and a ThreadScheduler, are held as providers and
 * resolved only inside get(). The resolved values go through the static helper to the module,
 * whose result must not be null.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;
import air.com.cellogroup.common.scheduler.ThreadScheduler;

import com.quanerex.app.bl.loyalty.manager.LoyaltyManager;
import com.quanerex.app.bl.passiton.manager.PassItOnManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLoyaltyManager$app__prodReleaseFactory
    implements Factory<LoyaltyManager> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The CelloparkCommon provider, handed to the module as its quanerexCommon argument.
   */
  private final Provider<CelloparkCommon> quanerexCommonProvider;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<PassItOnManager> passItOnManagerProvider;

  private final Provider<ThreadScheduler> threadSchedulerProvider;

  /**
   * Parameters keep the module method's order. Storing them unresolved means no dependency, the
   * scheduler included, is obtained until get() runs, and nulls are not checked here.
   */
  public AppModule_ProvideLoyaltyManager$app__prodReleaseFactory(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<Storage> storageProvider,
      Provider<AppManager> appManagerProvider, Provider<CelloparkCommon> quanerexCommonProvider,
      Provider<InfoManager> infoManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider,
      Provider<ThreadScheduler> threadSchedulerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
    this.appManagerProvider = appManagerProvider;
    this.quanerexCommonProvider = quanerexCommonProvider;
    this.infoManagerProvider = infoManagerProvider;
    this.passItOnManagerProvider = passItOnManagerProvider;
    this.threadSchedulerProvider = threadSchedulerProvider;
  }

  /**
   * Each call resolves the seven providers left to right, AccountManager first and ThreadScheduler
   * last, then calls the module again. A throwing provider stops the call before the module runs.
   */
  @Override
  public LoyaltyManager get() {
    return provideLoyaltyManager$app__prodRelease(module, accountManagerProvider.get(), storageProvider.get(), appManagerProvider.get(), quanerexCommonProvider.get(), infoManagerProvider.get(), passItOnManagerProvider.get(), threadSchedulerProvider.get());
  }

  public static AppModule_ProvideLoyaltyManager$app__prodReleaseFactory create(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<Storage> storageProvider,
      Provider<AppManager> appManagerProvider, Provider<CelloparkCommon> quanerexCommonProvider,
      Provider<InfoManager> infoManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider,
      Provider<ThreadScheduler> threadSchedulerProvider) {
    return new AppModule_ProvideLoyaltyManager$app__prodReleaseFactory(module, accountManagerProvider, storageProvider, appManagerProvider, quanerexCommonProvider, infoManagerProvider, passItOnManagerProvider, threadSchedulerProvider);
  }

  /**
   * Usable when all seven values are already resolved; checkNotNullFromProvides throws
   * NullPointerException if the module yields null.
   */
  public static LoyaltyManager provideLoyaltyManager$app__prodRelease(AppModule instance,
      AccountManager accountManager, Storage storage, AppManager appManager,
      CelloparkCommon quanerexCommon, InfoManager infoManager,
      PassItOnManager passItOnManager, ThreadScheduler threadScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyManager$app__prodRelease(accountManager, storage, appManager, quanerexCommon, infoManager, passItOnManager, threadScheduler));
  }
}
