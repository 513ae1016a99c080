/*
 * Injects an EditPrivateProfileFragment's presenter: injectMembers pulls one
 * EditPrivateProfileContract.Presenter from the Provider given to create or the constructor and
 * hands it to injectPresenter.
 */
package com.quanerex.app.screen.profile.privateprofile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditPrivateProfileFragment_MembersInjector implements
        MembersInjector<EditPrivateProfileFragment> {
  private final Provider<EditPrivateProfileContract.Presenter> presenterProvider;

  public EditPrivateProfileFragment_MembersInjector(
      Provider<EditPrivateProfileContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditPrivateProfileFragment> create(
      Provider<EditPrivateProfileContract.Presenter> presenterProvider) {
    return new EditPrivateProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditPrivateProfileFragment instance) {
    // Calling injectMembers again on the same fragment fetches from the Provider once more and
    // replaces the presenter it holds.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EditPrivateProfileFragment instance,
      EditPrivateProfileContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
