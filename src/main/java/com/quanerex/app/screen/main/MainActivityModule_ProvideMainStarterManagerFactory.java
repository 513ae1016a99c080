/*
 * Produces a MainStarterManager for injection from an AccountServicesManager and a
 * StarterRequirementsManager, both taken from Providers. create() stores the module and providers
 * in a new factory. get() resolves the two providers and passes their values to the static
 * provideMainStarterManager, which delegates to the module and enforces a non-null result.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager;
import com.quanerex.app.screen.main.manager.starter.MainStarterManager;
import com.melveno.shared.accountservices.manager.AccountServicesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainStarterManagerFactory implements Factory<MainStarterManager> {
  private final MainActivityModule module;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<StarterRequirementsManager> requirementsManagerProvider;

  public MainActivityModule_ProvideMainStarterManagerFactory(MainActivityModule module,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<StarterRequirementsManager> requirementsManagerProvider) {
    this.module = module;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.requirementsManagerProvider = requirementsManagerProvider;
  }

  @Override
  public MainStarterManager get() {
    // The account services provider is resolved before the requirements provider; no result is
    // kept, so each call can produce a different manager unless the providers return shared
    // instances.
    return provideMainStarterManager(module, accountServicesManagerProvider.get(), requirementsManagerProvider.get());
  }

  public static MainActivityModule_ProvideMainStarterManagerFactory create(
      MainActivityModule module,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<StarterRequirementsManager> requirementsManagerProvider) {
    return new MainActivityModule_ProvideMainStarterManagerFactory(module, accountServicesManagerProvider, requirementsManagerProvider);
  }

  public static MainStarterManager provideMainStarterManager(MainActivityModule module,
      AccountServicesManager accountServicesManager,
      StarterRequirementsManager requirementsManager) {
    // The module's result is checked here, so a null from provideMainStarterManager surfaces as a
    // NullPointerException at injection time rather than later on use.
    return Preconditions.checkNotNullFromProvides(module.provideMainStarterManager(accountServicesManager, requirementsManager));
  }
}
