/*
 * Builds an IncompleteRegistrationManager from AppModule, resolving both dependencies through
 * providers at call time. Nothing is cached, so every get() calls the module method again.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.bl.incompleteregistration.IncompleteRegistrationManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces IncompleteRegistrationManager through the module's provideIncompleteRegistrationManager
 * method. Each get() resolves AccountManager and AppManager first, then calls the module, so a
 * failing provider stops the call before the module runs.
 */
public final class AppModule_ProvideIncompleteRegistrationManagerFactory implements Factory<IncompleteRegistrationManager> {
  /**
   * The module is held for the factory's lifetime and receives every provide call.
   */
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppModule_ProvideIncompleteRegistrationManagerFactory(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IncompleteRegistrationManager get() {
    return provideIncompleteRegistrationManager(module, accountManagerProvider.get(), appManagerProvider.get());
  }

  /**
   * This static entry point only wraps the constructor, so the providers stay unresolved until
   * get() runs.
   */
  public static AppModule_ProvideIncompleteRegistrationManagerFactory create(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider) {
    return new AppModule_ProvideIncompleteRegistrationManagerFactory(module, accountManagerProvider, appManagerProvider);
  }

  /**
   * Being static, this lets callers that already hold the dependencies get an instance directly,
   * without building a factory or providers.
   */
  public static IncompleteRegistrationManager provideIncompleteRegistrationManager(AppModule instance,
      AccountManager accountManager, AppManager appManager) {
    // If the module method returns null, this throws NullPointerException instead of handing null
    // to the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideIncompleteRegistrationManager(accountManager, appManager));
  }
}
