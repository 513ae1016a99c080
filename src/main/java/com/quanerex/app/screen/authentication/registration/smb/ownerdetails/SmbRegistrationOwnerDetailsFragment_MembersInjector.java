/*
 * Fills the presenter field of SmbRegistrationOwnerDetailsFragment. injectMembers takes a
 * presenter from its provider and assigns it through the static injectPresenter, which other code
 * can also call with a presenter it already holds.
 */
package com.quanerex.app.screen.authentication.registration.smb.ownerdetails;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmbRegistrationOwnerDetailsFragment_MembersInjector implements MembersInjector<SmbRegistrationOwnerDetailsFragment> {
  private final Provider<SmbRegistrationOwnerDetailsContract.Presenter> presenterProvider;

  public SmbRegistrationOwnerDetailsFragment_MembersInjector(
      Provider<SmbRegistrationOwnerDetailsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmbRegistrationOwnerDetailsFragment> create(
      Provider<SmbRegistrationOwnerDetailsContract.Presenter> presenterProvider) {
    return new SmbRegistrationOwnerDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmbRegistrationOwnerDetailsFragment instance) {
    // The provider is queried on each injection, so injecting twice may assign a different
    // presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SmbRegistrationOwnerDetailsFragment instance,
      SmbRegistrationOwnerDetailsContract.Presenter presenter) {
    // Assigns the field directly, so presenter must stay visible from this package. The fragment
    // must be injected before it reads presenter, or it sees null.
    instance.presenter = presenter;
  }
}
