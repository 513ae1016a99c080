/*
 * Sets the presenter field of a CustomerSupportFragment. The instance keeps only the Provider
 * given to its constructor or create; injectMembers takes one presenter from it per call and hands
 * it to the static injectPresenter, which assigns the field directly, so that field cannot be
 * private.
 */
package com.quanerex.app.screen.contactus.contactuscustomersupport;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerSupportFragment_MembersInjector implements
        MembersInjector<CustomerSupportFragment> {
  private final Provider<CustomerSupportContract.Presenter> presenterProvider;

  public CustomerSupportFragment_MembersInjector(
      Provider<CustomerSupportContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CustomerSupportFragment> create(
      Provider<CustomerSupportContract.Presenter> presenterProvider) {
    return new CustomerSupportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CustomerSupportFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CustomerSupportFragment instance,
      CustomerSupportContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
