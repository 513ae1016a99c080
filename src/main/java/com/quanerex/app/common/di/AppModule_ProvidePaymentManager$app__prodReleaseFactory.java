/*
 * Supplies a PaymentManager from CelloparkCommon and the account manager. Both providers are
 * resolved only when get() runs, and their values are passed to the AppModule method of matching
 * name.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.payment.manager.PaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePaymentManager$app__prodReleaseFactory implements Factory<PaymentManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvidePaymentManager$app__prodReleaseFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PaymentManager get() {
    // Common is resolved before the account manager because arguments are evaluated left to right.
    // Each call asks the module for a manager again, and this factory keeps no instance.
    return providePaymentManager$app__prodRelease(module, commonProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvidePaymentManager$app__prodReleaseFactory create(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvidePaymentManager$app__prodReleaseFactory(module, commonProvider, accountManagerProvider);
  }

  /**
   * Takes resolved values so that get() and any direct caller share one construction path.
   */
  public static PaymentManager providePaymentManager$app__prodRelease(AppModule instance,
      CelloparkCommon common, AccountManager accountManager) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so
    // injection fails loudly instead of storing null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentManager$app__prodRelease(common, accountManager));
  }
}
