/*
 * Builds a TransactionHistoryListContract.Presenter from an InfoManager and a ProfileManager via
 * the held TransactionHistoryListModule. The constructor and create only store the three
 * references, and the providers run when get() is called. The static helper does the build and
 * null check for callers holding the managers directly.
 */
package com.quanerex.app.screen.transactionhistory.transactionhistorylist;

import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.profile.manager.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransactionHistoryListModule_ProvideTransactionHistoryListPresenterFactory implements Factory<TransactionHistoryListContract.Presenter> {
  private final TransactionHistoryListModule module;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public TransactionHistoryListModule_ProvideTransactionHistoryListPresenterFactory(
      TransactionHistoryListModule module, Provider<InfoManager> infoManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.infoManagerProvider = infoManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public TransactionHistoryListContract.Presenter get() {
    // The info manager is resolved before the profile manager. Both are fetched fresh on every
    // call, so this class reuses no presenter.
    return provideTransactionHistoryListPresenter(module, infoManagerProvider.get(), profileManagerProvider.get());
  }

  public static TransactionHistoryListModule_ProvideTransactionHistoryListPresenterFactory create(
      TransactionHistoryListModule module, Provider<InfoManager> infoManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new TransactionHistoryListModule_ProvideTransactionHistoryListPresenterFactory(module, infoManagerProvider, profileManagerProvider);
  }

  public static TransactionHistoryListContract.Presenter provideTransactionHistoryListPresenter(
      TransactionHistoryListModule instance, InfoManager infoManager,
      ProfileManager profileManager) {
    // A null return from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionHistoryListPresenter(infoManager, profileManager));
  }
}
