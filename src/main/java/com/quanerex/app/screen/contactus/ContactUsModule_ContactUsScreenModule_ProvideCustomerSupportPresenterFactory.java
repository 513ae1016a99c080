/*
 * Supplies the customer support presenter by reading a SupportManager and an InfoManager from
 * their providers and passing them to the contact-us screen module's provider method. The factory
 * holds the module and both providers for its lifetime. get and the static provide method share
 * one path, and create only wraps the constructor.
 */
package com.quanerex.app.screen.contactus;

import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportContract;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.support.manager.SupportManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory
    implements Factory<CustomerSupportContract.Presenter> {
  private final ContactUsModule.ContactUsScreenModule module;

  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  public ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory(
      ContactUsModule.ContactUsScreenModule module,
      Provider<SupportManager> supportManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.supportManagerProvider = supportManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  /**
   * Both managers are fetched on every call and nothing is cached here, so each request reaches
   * the module method again.
   */
  @Override
  public CustomerSupportContract.Presenter get() {
    return provideCustomerSupportPresenter(
        module, supportManagerProvider.get(), infoManagerProvider.get());
  }

  public static ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory create(
      ContactUsModule.ContactUsScreenModule module,
      Provider<SupportManager> supportManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    return new ContactUsModule_ContactUsScreenModule_ProvideCustomerSupportPresenterFactory(
        module, supportManagerProvider, infoManagerProvider);
  }

  public static CustomerSupportContract.Presenter provideCustomerSupportPresenter(
      ContactUsModule.ContactUsScreenModule instance,
      SupportManager supportManager,
      InfoManager infoManager) {
    // The module's result is checked for null and a null throws, so callers never receive an
    // absent presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCustomerSupportPresenter(supportManager, infoManager));
  }
}
