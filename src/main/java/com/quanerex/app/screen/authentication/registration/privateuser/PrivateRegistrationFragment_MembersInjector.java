/*
 * Supplies a PrivateRegistrationFragment with its presenter through Dagger's MembersInjector. The
 * provider is held from construction, and injectMembers draws a presenter from it on every call.
 */
package com.quanerex.app.screen.authentication.registration.privateuser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivateRegistrationFragment_MembersInjector implements
        MembersInjector<PrivateRegistrationFragment> {
  private final Provider<PrivateRegistrationContract.Presenter> presenterProvider;

  public PrivateRegistrationFragment_MembersInjector(
      Provider<PrivateRegistrationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrivateRegistrationFragment> create(
      Provider<PrivateRegistrationContract.Presenter> presenterProvider) {
    return new PrivateRegistrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrivateRegistrationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrivateRegistrationFragment instance,
      PrivateRegistrationContract.Presenter presenter) {
    // A plain field write with no provider involved, which overwrites whatever presenter the
    // fragment held before.
    instance.presenter = presenter;
  }
}
