/*
 * Supplies the member-list screen's presenter. Each get() fetches an AccountMembersManager from
 * its provider and hands it to the module's provideAccountMembersPresenter, which does the actual
 * construction. The static create and provideAccountMembersPresenter methods let a component build
 * the factory or call the provision directly.
 */
package com.quanerex.app.screen.accountmembers.list;

import com.melveno.shared.accountmembers.manager.AccountMembersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountMembersListModule_ProvideAccountMembersPresenterFactory implements Factory<AccountMembersListContract.Presenter> {
  private final AccountMembersListModule module;

  private final Provider<AccountMembersManager> accountMembersManagerProvider;

  public AccountMembersListModule_ProvideAccountMembersPresenterFactory(AccountMembersListModule module, Provider<AccountMembersManager> accountMembersManagerProvider) {
    this.module = module;
    this.accountMembersManagerProvider = accountMembersManagerProvider;
  }

  @Override
  public AccountMembersListContract.Presenter get() {
    // The manager is fetched per call, so its lifetime is set by its own binding and not by this
    // factory.
    return provideAccountMembersPresenter(module, accountMembersManagerProvider.get());
  }

  public static AccountMembersListModule_ProvideAccountMembersPresenterFactory create(AccountMembersListModule module, Provider<AccountMembersManager> accountMembersManagerProvider) {
    return new AccountMembersListModule_ProvideAccountMembersPresenterFactory(module, accountMembersManagerProvider);
  }

  public static AccountMembersListContract.Presenter provideAccountMembersPresenter(AccountMembersListModule instance, AccountMembersManager accountMembersManager) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountMembersPresenter(accountMembersManager));
  }
}
