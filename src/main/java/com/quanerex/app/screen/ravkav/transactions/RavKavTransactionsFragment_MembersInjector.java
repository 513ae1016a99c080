/*
 * Supplies RavKavTransactionsFragment with its RavKavTransactionsContract.Presenter: the Provider
 * kept in presenterProvider is asked once per injectMembers call, and the result goes through
 * injectPresenter.
 */
package com.quanerex.app.screen.ravkav.transactions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RavKavTransactionsFragment_MembersInjector implements
        MembersInjector<RavKavTransactionsFragment> {
  private final Provider<RavKavTransactionsContract.Presenter> presenterProvider;

  public RavKavTransactionsFragment_MembersInjector(
      Provider<RavKavTransactionsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RavKavTransactionsFragment> create(
      Provider<RavKavTransactionsContract.Presenter> presenterProvider) {
    return new RavKavTransactionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RavKavTransactionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so a ready presenter can be set without any Provider; it writes the value
   * straight into the fragment's presenter field.
   */
  public static void injectPresenter(RavKavTransactionsFragment instance,
      RavKavTransactionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
