/*
 * Injects the presenter into InvoiceListFragment. injectMembers fetches one from the provider held
 * since construction or create, then passes it to injectPresenter, a static setter usable without
 * an injector instance.
 */
package com.quanerex.app.screen.invoices.invoicelist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceListFragment_MembersInjector implements
        MembersInjector<InvoiceListFragment> {
  private final Provider<InvoiceListContract.Presenter> presenterProvider;

  public InvoiceListFragment_MembersInjector(
      Provider<InvoiceListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceListFragment> create(
      Provider<InvoiceListContract.Presenter> presenterProvider) {
    return new InvoiceListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvoiceListFragment instance,
      InvoiceListContract.Presenter presenter) {
    // A direct field write, so presenter cannot be private in the fragment.
    instance.presenter = presenter;
  }
}
