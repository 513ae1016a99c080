/*
 * Sets the presenter of an SmbRegistrationDetailsFragment. create is only a static route to the
 * constructor, which keeps the provider, and injectMembers fetches a presenter from that provider
 * and stores it through injectPresenter.
 */
package com.quanerex.app.screen.authentication.registration.smb.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmbRegistrationDetailsFragment_MembersInjector implements
        MembersInjector<SmbRegistrationDetailsFragment> {
  private final Provider<SmbRegistrationDetailsContract.Presenter> presenterProvider;

  public SmbRegistrationDetailsFragment_MembersInjector(
      Provider<SmbRegistrationDetailsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmbRegistrationDetailsFragment> create(
      Provider<SmbRegistrationDetailsContract.Presenter> presenterProvider) {
    return new SmbRegistrationDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmbRegistrationDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SmbRegistrationDetailsFragment instance,
      SmbRegistrationDetailsContract.Presenter presenter) {
    // Static, so callers can assign a presenter without building an injector.
    instance.presenter = presenter;
  }
}
