/*
 * Supplies CreditCardUpdateFragment with its presenter. The constructor and create only keep the
 * provider. injectMembers gets a presenter from it on every call and writes the presenter field
 * through injectPresenter, which can also be called directly.
 */
package com.quanerex.app.common.creditcard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardUpdateFragment_MembersInjector implements
        MembersInjector<CreditCardUpdateFragment> {
  private final Provider<CreditCardUpdateContract.Presenter> presenterProvider;

  public CreditCardUpdateFragment_MembersInjector(
      Provider<CreditCardUpdateContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreditCardUpdateFragment> create(
      Provider<CreditCardUpdateContract.Presenter> presenterProvider) {
    return new CreditCardUpdateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreditCardUpdateFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreditCardUpdateFragment instance,
      CreditCardUpdateContract.Presenter presenter) {
    // The field is written directly, so it must be visible outside the fragment.
    instance.presenter = presenter;
  }
}
