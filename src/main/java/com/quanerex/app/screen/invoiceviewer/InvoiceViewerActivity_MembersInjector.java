/*
 * Injects an InvoiceViewerActivity by writing a presenter taken from the provider into its
 * presenter field. The field must be reachable from this package because it is set directly.
 */
package com.quanerex.app.screen.invoiceviewer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceViewerActivity_MembersInjector implements MembersInjector<InvoiceViewerActivity> {
  private final Provider<InvoiceViewerContract.Presenter> presenterProvider;

  public InvoiceViewerActivity_MembersInjector(
      Provider<InvoiceViewerContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceViewerActivity> create(
      Provider<InvoiceViewerContract.Presenter> presenterProvider) {
    return new InvoiceViewerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceViewerActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvoiceViewerActivity instance,
      InvoiceViewerContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
