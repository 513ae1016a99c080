/*
 * Assigns PrepaidFragment's presenter. The provider is kept at construction. Each injectMembers
 * call fetches a presenter and writes it through injectPresenter, which can also be called on its
 * own.
 */
package com.quanerex.app.common.creditcard.prepaid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepaidFragment_MembersInjector implements MembersInjector<PrepaidFragment> {
  private final Provider<PrepaidContract.Presenter> presenterProvider;

  public PrepaidFragment_MembersInjector(Provider<PrepaidContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrepaidFragment> create(
      Provider<PrepaidContract.Presenter> presenterProvider) {
    return new PrepaidFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrepaidFragment instance) {
    // Must run before onViewCreated, which uses the lateinit presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrepaidFragment instance,
      PrepaidContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
