/*
 * Turns a CelloparkCommon and an AccountManager, each drawn from its provider, into a
 * SupportManager through AppModule.provideSupportManager$app__prodRelease. The factory stores only
 * the module and the two providers. get() resolves both on every call and forwards them, and the
 * static helper adds Dagger's non-null check on the module's result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.support.manager.SupportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSupportManager$app__prodReleaseFactory implements Factory<SupportManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvideSupportManager$app__prodReleaseFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public SupportManager get() {
    // Two calls to get() produce two calls to the module method, because this class keeps no
    // SupportManager between calls.
    return provideSupportManager$app__prodRelease(module, commonProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvideSupportManager$app__prodReleaseFactory create(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvideSupportManager$app__prodReleaseFactory(module, commonProvider, accountManagerProvider);
  }

  public static SupportManager provideSupportManager$app__prodRelease(AppModule instance,
      CelloparkCommon common, AccountManager accountManager) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSupportManager$app__prodRelease(common, accountManager));
  }
}
