/*
 * Gives a TransactionHistoryListFragment its presenter: injectMembers takes one presenter from the
 * held Provider and passes it to the static injectPresenter, which writes it straight into the
 * fragment's presenter field.
 */
package com.quanerex.app.screen.transactionhistory.transactionhistorylist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionHistoryListFragment_MembersInjector implements
        MembersInjector<TransactionHistoryListFragment> {
  private final Provider<TransactionHistoryListContract.Presenter> presenterProvider;

  public TransactionHistoryListFragment_MembersInjector(
      Provider<TransactionHistoryListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionHistoryListFragment> create(
      Provider<TransactionHistoryListContract.Presenter> presenterProvider) {
    return new TransactionHistoryListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryListFragment instance) {
    // Provider.get() runs on every injection, so whether two fragments share one presenter depends
    // on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransactionHistoryListFragment instance,
      TransactionHistoryListContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
