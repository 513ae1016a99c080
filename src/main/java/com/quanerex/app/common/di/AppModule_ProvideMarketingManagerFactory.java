/*
 * Supplies MarketingManager instances for Dagger through AppModule.provideMarketingManager. It
 * stores the module with providers for Storage, AccountProvider and CelloparkCommon. get()
 * resolves them in that order, Storage first, and the static helper forwards them to the module
 * and rejects a null result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.marketing.MarketingManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMarketingManagerFactory
    implements Factory<MarketingManager> {
  private final AppModule module;

  private final Provider<Storage> storageProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<CelloparkCommon> commonProvider;

  public AppModule_ProvideMarketingManagerFactory(AppModule module,
      Provider<Storage> storageProvider, Provider<AccountProvider> accountProvider,
      Provider<CelloparkCommon> commonProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.accountProvider = accountProvider;
    this.commonProvider = commonProvider;
  }

  /**
   * Nothing is cached, so every call repeats the three provider lookups and the module call.
   */
  @Override
  public MarketingManager get() {
    return provideMarketingManager(module, storageProvider.get(), accountProvider.get(), commonProvider.get());
  }

  public static AppModule_ProvideMarketingManagerFactory create(AppModule module,
      Provider<Storage> storageProvider, Provider<AccountProvider> accountProvider,
      Provider<CelloparkCommon> commonProvider) {
    return new AppModule_ProvideMarketingManagerFactory(module, storageProvider, accountProvider, commonProvider);
  }

  /**
   * Argument order matches the module method; checkNotNullFromProvides throws NullPointerException
   * instead of letting a null MarketingManager reach its users.
   */
  public static MarketingManager provideMarketingManager(AppModule instance, Storage storage,
      AccountProvider accountProvider, CelloparkCommon common) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingManager(storage, accountProvider, common));
  }
}
