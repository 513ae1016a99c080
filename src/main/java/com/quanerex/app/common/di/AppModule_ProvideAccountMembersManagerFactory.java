/*
 * Supplies AccountMembersManager to the Dagger graph. It resolves an AccountProvider and the
 * common object from providers and passes them to AppModule.provideAccountMembersManager, with a
 * null check on the result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.accountmembers.manager.AccountMembersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountMembersManagerFactory implements Factory<AccountMembersManager> {
  private final AppModule module;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<CelloparkCommon> commonProvider;

  public AppModule_ProvideAccountMembersManagerFactory(AppModule module,
      Provider<AccountProvider> accountProvider, Provider<CelloparkCommon> commonProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public AccountMembersManager get() {
    // The account provider is resolved before the common object, following the argument order.
    // Both are fetched again on every call to get.
    return provideAccountMembersManager(module, accountProvider.get(), commonProvider.get());
  }

  public static AppModule_ProvideAccountMembersManagerFactory create(AppModule module,
      Provider<AccountProvider> accountProvider, Provider<CelloparkCommon> commonProvider) {
    return new AppModule_ProvideAccountMembersManagerFactory(module, accountProvider, commonProvider);
  }

  public static AccountMembersManager provideAccountMembersManager(AppModule instance,
      AccountProvider accountProvider, CelloparkCommon common) {
    // A null from the module method is turned into a NullPointerException here, so consumers never
    // receive a null AccountMembersManager from this factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountMembersManager(accountProvider, common));
  }
}
