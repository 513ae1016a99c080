/*
 * Provides the main profile selection presenter from one account manager dependency, which is
 * stored as a provider and resolved only when get() runs. The static create and the constructor
 * are interchangeable ways to build the factory. The static provide method holds the single call
 * into the module, so get() and direct callers share the same null check.
 */
package com.quanerex.app.screen.main.profileselection;

import com.melveno.shared.account.manager.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory implements Factory<MainProfileSelectionContract.Presenter> {
  private final MainProfileSelectionModule module;

  private final Provider<AccountManager> accountManagerProvider;

  public MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory(
      MainProfileSelectionModule module, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public MainProfileSelectionContract.Presenter get() {
    // An account manager is requested from the provider on every call. Whether it is the same
    // instance each time depends on that provider, not on this class.
    return provideMainProfileSelectionPresenter(module, accountManagerProvider.get());
  }

  public static MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory create(
      MainProfileSelectionModule module, Provider<AccountManager> accountManagerProvider) {
    return new MainProfileSelectionModule_ProvideMainProfileSelectionPresenterFactory(module, accountManagerProvider);
  }

  /** Proxies {@link MainProfileSelectionModule#provideMainProfileSelectionPresenter(AccountManager)}. */
  public static MainProfileSelectionContract.Presenter provideMainProfileSelectionPresenter(
      MainProfileSelectionModule instance, AccountManager accountManager) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideMainProfileSelectionPresenter(accountManager));
  }
}
