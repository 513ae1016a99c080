/*
 * Supplies the add-member screen's presenter. get() pulls an AccountMembersManager from its
 * provider and passes it to the module's provideAccountMembersAddMemberPresenter, so the module
 * decides whether a call yields a new or a reused presenter. The static create and provide methods
 * let a component either build this factory or call the provision directly.
 */
package com.quanerex.app.screen.accountmembers.addmembers;

import com.melveno.shared.accountmembers.manager.AccountMembersManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountMembersAddMemberModule_ProvideAccountMembersAddMemberPresenterFactory implements Factory<AccountMembersAddMemberContract.Presenter> {
  private final AccountMembersAddMemberModule module;

  private final Provider<AccountMembersManager> accountMembersManagerProvider;

  public AccountMembersAddMemberModule_ProvideAccountMembersAddMemberPresenterFactory(AccountMembersAddMemberModule module, Provider<AccountMembersManager> accountMembersManagerProvider) {
    this.module = module;
    this.accountMembersManagerProvider = accountMembersManagerProvider;
  }

  @Override
  public AccountMembersAddMemberContract.Presenter get() {
    // The manager is resolved on each get() call, not in the constructor, so the provider only has
    // to be usable by the time a presenter is requested.
    return provideAccountMembersAddMemberPresenter(module, accountMembersManagerProvider.get());
  }

  public static AccountMembersAddMemberModule_ProvideAccountMembersAddMemberPresenterFactory create(AccountMembersAddMemberModule module, Provider<AccountMembersManager> accountMembersManagerProvider) {
    return new AccountMembersAddMemberModule_ProvideAccountMembersAddMemberPresenterFactory(module, accountMembersManagerProvider);
  }

  public static AccountMembersAddMemberContract.Presenter provideAccountMembersAddMemberPresenter(AccountMembersAddMemberModule instance, AccountMembersManager accountMembersManager) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on to the fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountMembersAddMemberPresenter(accountMembersManager));
  }
}
