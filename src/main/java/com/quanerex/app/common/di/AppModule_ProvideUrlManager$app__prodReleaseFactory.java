/*
 * Builds a UrlManager from a CelloparkCommon and an AccountManager, each resolved through its
 * provider, by calling AppModule.provideUrlManager$app__prodRelease. The class stores only the
 * module and providers, and get() resolves both dependencies and calls the module every time.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.web.manager.UrlManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUrlManager$app__prodReleaseFactory implements Factory<UrlManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Only assigns fields: no provider is invoked until get(), so creating the factory has no side
   * effects on the dependencies.
   */
  public AppModule_ProvideUrlManager$app__prodReleaseFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public UrlManager get() {
    return provideUrlManager$app__prodRelease(module, commonProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideUrlManager$app__prodReleaseFactory create(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideUrlManager$app__prodReleaseFactory(module, commonProvider, accountManagerProvider);
  }

  public static UrlManager provideUrlManager$app__prodRelease(AppModule instance,
      CelloparkCommon common, AccountManager accountManager) {
    // checkNotNullFromProvides rejects a null UrlManager from the module with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlManager$app__prodRelease(common, accountManager));
  }
}
