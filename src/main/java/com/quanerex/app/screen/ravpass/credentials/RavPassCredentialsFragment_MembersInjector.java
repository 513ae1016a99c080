/*
 * Gives a RavPassCredentialsFragment its presenter: injectMembers asks presenterProvider for one
 * RavPassCredentialsContract.Presenter and assigns it through injectPresenter.
 */
package com.quanerex.app.screen.ravpass.credentials;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RavPassCredentialsFragment_MembersInjector implements
        MembersInjector<RavPassCredentialsFragment> {
  /**
   * Kept for the injector's lifetime and read only in injectMembers, so the Provider is consulted
   * at each injection rather than when create is called; the injector stores no presenter itself.
   */
  private final Provider<RavPassCredentialsContract.Presenter> presenterProvider;

  public RavPassCredentialsFragment_MembersInjector(
      Provider<RavPassCredentialsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RavPassCredentialsFragment> create(
      Provider<RavPassCredentialsContract.Presenter> presenterProvider) {
    return new RavPassCredentialsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RavPassCredentialsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RavPassCredentialsFragment instance,
      RavPassCredentialsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
