/*
 * Supplies InvoiceListContract.Presenter by pulling an InfoManager and a ProfileManager from their
 * providers and handing both to InvoiceListModule.provideInvoiceListPresenter. The instance get()
 * path and the static create and provide methods all end in that one call, and the result is
 * checked for null.
 */
package com.quanerex.app.screen.invoices.invoicelist;

import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.profile.manager.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceListModule_ProvideInvoiceListPresenterFactory implements Factory<InvoiceListContract.Presenter> {
  private final InvoiceListModule module;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public InvoiceListModule_ProvideInvoiceListPresenterFactory(InvoiceListModule module,
      Provider<InfoManager> infoManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.infoManagerProvider = infoManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public InvoiceListContract.Presenter get() {
    return provideInvoiceListPresenter(module, infoManagerProvider.get(), profileManagerProvider.get());
  }

  public static InvoiceListModule_ProvideInvoiceListPresenterFactory create(InvoiceListModule module,
      Provider<InfoManager> infoManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new InvoiceListModule_ProvideInvoiceListPresenterFactory(module, infoManagerProvider, profileManagerProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null.
   */
  public static InvoiceListContract.Presenter provideInvoiceListPresenter(InvoiceListModule instance,
      InfoManager infoManager, ProfileManager profileManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvoiceListPresenter(infoManager, profileManager));
  }
}
