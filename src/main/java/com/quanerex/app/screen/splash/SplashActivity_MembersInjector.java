/*
 * Sets SplashActivity's presenter: injectMembers obtains one SplashContract.Presenter from
 * presenterProvider and passes it, with the activity, to injectPresenter.
 */
package com.quanerex.app.screen.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashContract.Presenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashContract.Presenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance, SplashContract.Presenter presenter) {
    // Overwrites whatever presenter the activity held; the field is written directly, so it must
    // be visible to this package.
    instance.presenter = presenter;
  }
}
