/*
 * Supplies MarketingAutomationManager instances for Dagger by way of
 * AppModule.provideMarketingAutomationManager. The module and providers for AccountProvider,
 * Storage and CelloparkCommon are kept until get(). get() resolves them in that order and passes
 * them through the static helper, and a null from the module becomes an exception. The
 * MessagingManager factory in this package takes this same type as an input.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMarketingAutomationManagerFactory
    implements Factory<MarketingAutomationManager> {
  private final AppModule module;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<CelloparkCommon> commonProvider;

  public AppModule_ProvideMarketingAutomationManagerFactory(AppModule module,
      Provider<AccountProvider> accountProvider, Provider<Storage> storageProvider,
      Provider<CelloparkCommon> commonProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.storageProvider = storageProvider;
    this.commonProvider = commonProvider;
  }

  /**
   * Holds nothing between calls, so each call resolves the three providers again and invokes the
   * module afresh.
   */
  @Override
  public MarketingAutomationManager get() {
    return provideMarketingAutomationManager(module, accountProvider.get(), storageProvider.get(), commonProvider.get());
  }

  public static AppModule_ProvideMarketingAutomationManagerFactory create(AppModule module,
      Provider<AccountProvider> accountProvider, Provider<Storage> storageProvider,
      Provider<CelloparkCommon> commonProvider) {
    return new AppModule_ProvideMarketingAutomationManagerFactory(module, accountProvider, storageProvider, commonProvider);
  }

  /**
   * Static entry point for callers with resolved dependencies; checkNotNullFromProvides throws
   * NullPointerException on a null result.
   */
  public static MarketingAutomationManager provideMarketingAutomationManager(AppModule instance,
      AccountProvider accountProvider, Storage storage, CelloparkCommon common) {
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingAutomationManager(accountProvider, storage, common));
  }
}
