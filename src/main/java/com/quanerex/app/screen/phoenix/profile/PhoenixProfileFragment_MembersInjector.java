/*
 * Sets a PhoenixProfileFragment's presenter. injectMembers asks the stored provider for one
 * presenter per call and hands it to the static injectPresenter, which callers may also use
 * directly.
 */
package com.quanerex.app.screen.phoenix.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoenixProfileFragment_MembersInjector implements
        MembersInjector<PhoenixProfileFragment> {
  private final Provider<PhoenixProfileContract.Presenter> presenterProvider;

  public PhoenixProfileFragment_MembersInjector(
      Provider<PhoenixProfileContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoenixProfileFragment> create(
      Provider<PhoenixProfileContract.Presenter> presenterProvider) {
    return new PhoenixProfileFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoenixProfileFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhoenixProfileFragment instance,
      PhoenixProfileContract.Presenter presenter) {
    // This is a direct field write, so presenter cannot be private and the fragment must live in
    // this package.
    instance.presenter = presenter;
  }
}
