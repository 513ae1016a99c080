/*
 * Sets the fragment's injected presenter field from a Provider. injectMembers takes one presenter
 * from the provider per call and hands it to injectPresenter, which writes the field directly.
 * That field must stay non-private for this assignment to compile.
 */
package com.quanerex.app.screen.accountmembers.addmembers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMembersAddMemberFragment_MembersInjector implements
        MembersInjector<AccountMembersAddMemberFragment> {
  private final Provider<AccountMembersAddMemberContract.Presenter> presenterProvider;

  public AccountMembersAddMemberFragment_MembersInjector(
      Provider<AccountMembersAddMemberContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountMembersAddMemberFragment> create(
      Provider<AccountMembersAddMemberContract.Presenter> presenterProvider) {
    return new AccountMembersAddMemberFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountMembersAddMemberFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AccountMembersAddMemberFragment instance,
      AccountMembersAddMemberContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
