/*
 * Supplies StarterPushWelcomeFragment's presenter for Dagger. The Provider kept by the constructor
 * or create is asked only in injectMembers, once per call, and its result goes through
 * injectPresenter. The provider's binding decides whether two injections get the same presenter.
 */
package com.quanerex.app.screen.starter.pushflow.welcome;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarterPushWelcomeFragment_MembersInjector implements
        MembersInjector<StarterPushWelcomeFragment> {
  private final Provider<StarterPushWelcomeContract.Presenter> presenterProvider;

  public StarterPushWelcomeFragment_MembersInjector(
      Provider<StarterPushWelcomeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StarterPushWelcomeFragment> create(
      Provider<StarterPushWelcomeContract.Presenter> presenterProvider) {
    return new StarterPushWelcomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StarterPushWelcomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Direct field assignment, so the fragment's presenter field must stay visible to this class.
   */
  public static void injectPresenter(StarterPushWelcomeFragment instance,
      StarterPushWelcomeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
