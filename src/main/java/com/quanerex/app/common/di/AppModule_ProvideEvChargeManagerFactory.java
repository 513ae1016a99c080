/*
 * Supplies EvChargeManager instances for Dagger by delegating to AppModule.provideEvChargeManager.
 * The constructor, or create, only stores the module and three dependency providers. get() then
 * pulls one CelloparkCommon, AccountProvider and AppManager, in that order, and hands them to the
 * static helper, which calls the module and rejects a null result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.evcharge.EvChargeManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEvChargeManagerFactory
    implements Factory<EvChargeManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppModule_ProvideEvChargeManagerFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountProvider> accountProvider,
      Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.accountProvider = accountProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Nothing is cached here, so each call fetches all three dependencies again and invokes the
   * module method once more.
   */
  @Override
  public EvChargeManager get() {
    return provideEvChargeManager(module, commonProvider.get(), accountProvider.get(), appManagerProvider.get());
  }

  public static AppModule_ProvideEvChargeManagerFactory create(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountProvider> accountProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppModule_ProvideEvChargeManagerFactory(module, commonProvider, accountProvider, appManagerProvider);
  }

  /**
   * Static so a caller already holding the three dependencies can get the manager without a
   * factory instance; Preconditions.checkNotNullFromProvides throws NullPointerException if the
   * module method returns null.
   */
  public static EvChargeManager provideEvChargeManager(AppModule instance,
      CelloparkCommon common, AccountProvider accountProvider, AppManager appManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideEvChargeManager(common, accountProvider, appManager));
  }
}
