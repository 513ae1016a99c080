/*
 * Gives an AccountMembersListFragment its presenter through Dagger's MembersInjector. The provider
 * is stored when the injector is built, and it is only asked for a presenter when injectMembers
 * runs, once per call.
 */
package com.quanerex.app.screen.accountmembers.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMembersListFragment_MembersInjector implements
        MembersInjector<AccountMembersListFragment> {
  private final Provider<AccountMembersListContract.Presenter> presenterProvider;

  public AccountMembersListFragment_MembersInjector(
      Provider<AccountMembersListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountMembersListFragment> create(
      Provider<AccountMembersListContract.Presenter> presenterProvider) {
    return new AccountMembersListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AccountMembersListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly and replaces any presenter already set; it needs no provider, so a
   * presenter can also be placed by hand.
   */
  public static void injectPresenter(AccountMembersListFragment instance,
      AccountMembersListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
