/*
 * Sets the presenter of a CompanyMembersListFragment, typed as CompanyMembersContract.Presenter,
 * from a provider that create or the constructor stores.
 */
package com.quanerex.app.screen.companymembers.companymemberslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompanyMembersListFragment_MembersInjector implements
        MembersInjector<CompanyMembersListFragment> {
  private final Provider<CompanyMembersContract.Presenter> presenterProvider;

  public CompanyMembersListFragment_MembersInjector(
      Provider<CompanyMembersContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanyMembersListFragment> create(
      Provider<CompanyMembersContract.Presenter> presenterProvider) {
    return new CompanyMembersListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanyMembersListFragment instance) {
    // Takes a presenter at call time and passes it to injectPresenter, which replaces any value
    // the field already holds.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CompanyMembersListFragment instance,
      CompanyMembersContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
