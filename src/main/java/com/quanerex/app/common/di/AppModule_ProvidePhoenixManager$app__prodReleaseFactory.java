/*
 * Supplies a PhoenixManager that AppModule builds from the account manager and CelloparkCommon;
 * both come from providers that are queried only inside get().
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.phoenix.manager.PhoenixManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePhoenixManager$app__prodReleaseFactory implements Factory<PhoenixManager> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CelloparkCommon> commonProvider;

  public AppModule_ProvidePhoenixManager$app__prodReleaseFactory(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<CelloparkCommon> commonProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public PhoenixManager get() {
    // The account manager is fetched first and common second. This is the reverse of the payment
    // factory's order and matches this module method's parameter list.
    return providePhoenixManager$app__prodRelease(module, accountManagerProvider.get(), commonProvider.get());
  }

  /**
   * Records the two providers without resolving them.
   */
  public static AppModule_ProvidePhoenixManager$app__prodReleaseFactory create(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<CelloparkCommon> commonProvider) {
    return new AppModule_ProvidePhoenixManager$app__prodReleaseFactory(module, accountManagerProvider, commonProvider);
  }

  public static PhoenixManager providePhoenixManager$app__prodRelease(AppModule instance,
      AccountManager accountManager, CelloparkCommon common) {
    // A null from the module raises a NullPointerException, so consumers receive either a
    // PhoenixManager or an exception, never null.
    return Preconditions.checkNotNullFromProvides(instance.providePhoenixManager$app__prodRelease(accountManager, common));
  }
}
