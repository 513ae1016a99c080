/*
 * Supplies InvitationsListFragment with its presenter. The stored provider is queried on every
 * injectMembers call, and the static injectPresenter writes the result straight into the
 * fragment's field.
 */
package com.quanerex.app.screen.invitations.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationsListFragment_MembersInjector implements
        MembersInjector<InvitationsListFragment> {
  private final Provider<InvitationsListContract.Presenter> presenterProvider;

  public InvitationsListFragment_MembersInjector(
      Provider<InvitationsListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvitationsListFragment> create(
      Provider<InvitationsListContract.Presenter> presenterProvider) {
    return new InvitationsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvitationsListFragment instance) {
    // No null check is made on the provided presenter before it is assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvitationsListFragment instance,
      InvitationsListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
