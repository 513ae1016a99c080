/*
 * Supplies InvoiceViewerContract.Presenter by fetching an InvoiceViewerActivity from its provider
 * and passing it to InvoiceViewerModule.provideInvoiceViewerPresenter, rejecting a null result.
 * The presenter is therefore built from whichever activity instance the graph supplies.
 */
package com.quanerex.app.screen.invoiceviewer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceViewerModule_ProvideInvoiceViewerPresenterFactory implements Factory<InvoiceViewerContract.Presenter> {
  private final InvoiceViewerModule module;

  private final Provider<InvoiceViewerActivity> activityProvider;

  public InvoiceViewerModule_ProvideInvoiceViewerPresenterFactory(InvoiceViewerModule module,
      Provider<InvoiceViewerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InvoiceViewerContract.Presenter get() {
    return provideInvoiceViewerPresenter(module, activityProvider.get());
  }

  public static InvoiceViewerModule_ProvideInvoiceViewerPresenterFactory create(
      InvoiceViewerModule module, Provider<InvoiceViewerActivity> activityProvider) {
    return new InvoiceViewerModule_ProvideInvoiceViewerPresenterFactory(module, activityProvider);
  }

  /**
   * Static form for callers that already hold the module and the activity; a null from the module
   * raises NullPointerException.
   */
  public static InvoiceViewerContract.Presenter provideInvoiceViewerPresenter(
      InvoiceViewerModule instance, InvoiceViewerActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceViewerPresenter(activity));
  }
}
