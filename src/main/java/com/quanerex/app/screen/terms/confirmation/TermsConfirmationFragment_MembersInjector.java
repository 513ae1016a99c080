/*
 * Injects the presenter of TermsConfirmationFragment for Dagger. The stored Provider is asked only
 * in injectMembers, once per call, and injectPresenter writes the result into the fragment's
 * lateinit field. That field must be filled before onViewCreated, which reads it.
 */
package com.quanerex.app.screen.terms.confirmation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsConfirmationFragment_MembersInjector implements
        MembersInjector<TermsConfirmationFragment> {
  private final Provider<TermsConfirmationContract.Presenter> presenterProvider;

  public TermsConfirmationFragment_MembersInjector(
      Provider<TermsConfirmationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsConfirmationFragment> create(
      Provider<TermsConfirmationContract.Presenter> presenterProvider) {
    return new TermsConfirmationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TermsConfirmationFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TermsConfirmationFragment instance,
      TermsConfirmationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
