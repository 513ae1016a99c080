/*
 * Sets the presenter field of a LoyaltyActivity to a LoyaltyContract.Presenter from the provider,
 * fetching a new value each time injectMembers runs.
 */
package com.quanerex.app.screen.loyalty;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyActivity_MembersInjector implements MembersInjector<LoyaltyActivity> {
  private final Provider<LoyaltyContract.Presenter> presenterProvider;

  public LoyaltyActivity_MembersInjector(
      Provider<LoyaltyContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoyaltyActivity> create(
      Provider<LoyaltyContract.Presenter> presenterProvider) {
    return new LoyaltyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LoyaltyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check; a later injection overwrites an earlier presenter.
   */
  public static void injectPresenter(LoyaltyActivity instance,
      LoyaltyContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
