/*
 * Builds MainAccountManager from five services: storage, profile, messaging, account and marketing
 * automation. get() resolves each provider and passes the results, in that order, to
 * MainActivityModule.provideMainAccountManager. The static create and provideMainAccountManager
 * methods offer the same path to callers holding providers or instances. A null from the module is
 * turned into a NullPointerException.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.manager.account.MainAccountManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager;
import com.melveno.shared.messaging.manager.MessagingManager;
import com.melveno.shared.profile.manager.ProfileManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainAccountManagerFactory implements Factory<MainAccountManager> {
  private final MainActivityModule module;

  private final Provider<Storage> storageProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<MessagingManager> messagingManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<MarketingAutomationManager> marketingAutomationManagerProvider;

  /**
   * All five dependency types differ, so a misordered argument is a compile error rather than a
   * silent mix-up.
   */
  public MainActivityModule_ProvideMainAccountManagerFactory(MainActivityModule module,
      Provider<Storage> storageProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MarketingAutomationManager> marketingAutomationManagerProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.messagingManagerProvider = messagingManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.marketingAutomationManagerProvider = marketingAutomationManagerProvider;
  }

  @Override
  public MainAccountManager get() {
    return provideMainAccountManager(module, storageProvider.get(), profileManagerProvider.get(), messagingManagerProvider.get(), accountManagerProvider.get(), marketingAutomationManagerProvider.get());
  }

  public static MainActivityModule_ProvideMainAccountManagerFactory create(MainActivityModule module,
      Provider<Storage> storageProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<MessagingManager> messagingManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MarketingAutomationManager> marketingAutomationManagerProvider) {
    return new MainActivityModule_ProvideMainAccountManagerFactory(module, storageProvider, profileManagerProvider, messagingManagerProvider, accountManagerProvider, marketingAutomationManagerProvider);
  }

  /**
   * Receives ready instances, so it can be called without providers. It forwards them unchanged
   * and adds only the null check.
   */
  public static MainAccountManager provideMainAccountManager(MainActivityModule instance,
      Storage storage, ProfileManager profileManager, MessagingManager messagingManager,
      AccountManager accountManager, MarketingAutomationManager marketingAutomationManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainAccountManager(storage, profileManager, messagingManager, accountManager, marketingAutomationManager));
  }
}
