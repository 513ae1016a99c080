/*
 * Supplies MessagingManager instances for Dagger from
 * AppModule.provideMessagingManager$app__prodRelease. Besides AccountManager and CelloparkCommon,
 * it needs a MarketingAutomationManager, the type built by the marketing automation factory in
 * this package, so each get() also asks a provider for one. Providers are stored at construction
 * and resolved in get(), then passed through the static helper, which fails on a null module
 * result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager;
import com.melveno.shared.messaging.manager.MessagingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMessagingManager$app__prodReleaseFactory
    implements Factory<MessagingManager> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<MarketingAutomationManager> marketingAutomationManagerProvider;

  /**
   * Stores the three providers unresolved and without null checks; a null argument only fails
   * later, inside get().
   */
  public AppModule_ProvideMessagingManager$app__prodReleaseFactory(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<CelloparkCommon> commonProvider,
      Provider<MarketingAutomationManager> marketingAutomationManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.commonProvider = commonProvider;
    this.marketingAutomationManagerProvider = marketingAutomationManagerProvider;
  }

  /**
   * Each call resolves AccountManager, CelloparkCommon and MarketingAutomationManager in that
   * order and invokes the module again, as no instance is kept.
   */
  @Override
  public MessagingManager get() {
    return provideMessagingManager$app__prodRelease(module, accountManagerProvider.get(), commonProvider.get(), marketingAutomationManagerProvider.get());
  }

  public static AppModule_ProvideMessagingManager$app__prodReleaseFactory create(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<CelloparkCommon> commonProvider,
      Provider<MarketingAutomationManager> marketingAutomationManagerProvider) {
    return new AppModule_ProvideMessagingManager$app__prodReleaseFactory(module, accountManagerProvider, commonProvider, marketingAutomationManagerProvider);
  }

  /**
   * Static so a caller with the three values in hand can skip the factory;
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static MessagingManager provideMessagingManager$app__prodRelease(AppModule instance,
      AccountManager accountManager, CelloparkCommon common,
      MarketingAutomationManager marketingAutomationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingManager$app__prodRelease(accountManager, common, marketingAutomationManager));
  }
}
