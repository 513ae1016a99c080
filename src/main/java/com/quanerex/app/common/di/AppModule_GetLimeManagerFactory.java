/*
 * Supplies LimeManager to the Dagger graph. get pulls a common object and an AccountManager from
 * their providers, passes them to AppModule.getLimeManager, and fails on a null result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.lime.LimeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetLimeManagerFactory implements Factory<LimeManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_GetLimeManagerFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public LimeManager get() {
    // Arguments are evaluated left to right, so commonProvider is asked first. Each call to get
    // repeats both lookups and the module call.
    return getLimeManager(module, commonProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_GetLimeManagerFactory create(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider) {
    return new AppModule_GetLimeManagerFactory(module, commonProvider, accountManagerProvider);
  }

  public static LimeManager getLimeManager(AppModule instance, CelloparkCommon common,
      AccountManager accountManager) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null LimeManager never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.getLimeManager(common, accountManager));
  }
}
