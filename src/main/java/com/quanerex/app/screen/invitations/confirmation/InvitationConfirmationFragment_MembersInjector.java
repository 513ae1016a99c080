/*
 * Dagger members injector for InvitationConfirmationFragment. injectMembers asks presenterProvider
 * for a presenter and stores it through the static injectPresenter, which assigns the field
 * directly, so that field has to be reachable from this package.
 */
package com.quanerex.app.screen.invitations.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvitationConfirmationFragment_MembersInjector implements
        MembersInjector<InvitationConfirmationFragment> {
  private final Provider<InvitationConfirmationContract.Presenter> presenterProvider;

  public InvitationConfirmationFragment_MembersInjector(
      Provider<InvitationConfirmationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvitationConfirmationFragment> create(
      Provider<InvitationConfirmationContract.Presenter> presenterProvider) {
    return new InvitationConfirmationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvitationConfirmationFragment instance) {
    // Each call takes a new get() result; whether that is one shared instance or many depends on
    // the provider's scoping.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvitationConfirmationFragment instance,
      InvitationConfirmationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
