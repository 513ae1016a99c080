/*
 * Supplies InfoManager instances for Dagger from AppModule.provideInfoManager$app__prodRelease.
 * The factory keeps the module plus providers for CelloparkCommon, AccountManager and Storage.
 * get() resolves them in that order and passes them through the static helper, which calls the
 * module and throws if it returns null.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInfoManager$app__prodReleaseFactory
    implements Factory<InfoManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvideInfoManager$app__prodReleaseFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.storageProvider = storageProvider;
  }

  /**
   * No result is kept, so every call resolves the three providers again and asks the module for
   * another InfoManager.
   */
  @Override
  public InfoManager get() {
    return provideInfoManager$app__prodRelease(module, commonProvider.get(), accountManagerProvider.get(), storageProvider.get());
  }

  public static AppModule_ProvideInfoManager$app__prodReleaseFactory create(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider,
      Provider<Storage> storageProvider) {
    return new AppModule_ProvideInfoManager$app__prodReleaseFactory(module, commonProvider, accountManagerProvider, storageProvider);
  }

  /**
   * Usable directly by code that already holds the three arguments; checkNotNullFromProvides turns
   * a null module result into a NullPointerException rather than passing null on to dependents.
   */
  public static InfoManager provideInfoManager$app__prodRelease(AppModule instance,
      CelloparkCommon common, AccountManager accountManager, Storage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideInfoManager$app__prodRelease(common, accountManager, storage));
  }
}
