/*
 * Fills EditInvitationFragment's presenter field. create wraps a provider, and each injectMembers
 * call gets a presenter from it and hands it to injectPresenter, which simply assigns the field.
 */
package com.quanerex.app.screen.invitations.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditInvitationFragment_MembersInjector implements
        MembersInjector<EditInvitationFragment> {
  private final Provider<EditInvitationContract.Presenter> presenterProvider;

  public EditInvitationFragment_MembersInjector(
      Provider<EditInvitationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditInvitationFragment> create(
      Provider<EditInvitationContract.Presenter> presenterProvider) {
    return new EditInvitationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditInvitationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditInvitationFragment instance,
      EditInvitationContract.Presenter presenter) {
    // Overwrites any presenter already set, so injecting twice replaces it.
    instance.presenter = presenter;
  }
}
