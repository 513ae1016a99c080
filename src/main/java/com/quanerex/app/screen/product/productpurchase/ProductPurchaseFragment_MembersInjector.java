/*
 * Sets the presenter field of a ProductPurchaseFragment: injectMembers takes one presenter from
 * the stored Provider and passes it to the static injectPresenter, which assigns it directly.
 */
package com.quanerex.app.screen.product.productpurchase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductPurchaseFragment_MembersInjector implements
        MembersInjector<ProductPurchaseFragment> {
  private final Provider<ProductPurchaseContract.Presenter> presenterProvider;

  public ProductPurchaseFragment_MembersInjector(
      Provider<ProductPurchaseContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductPurchaseFragment> create(
      Provider<ProductPurchaseContract.Presenter> presenterProvider) {
    return new ProductPurchaseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductPurchaseFragment instance) {
    // Calls get() once per injection, so whether repeated injection gives the same presenter or a
    // new one is decided by the Provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProductPurchaseFragment instance,
      ProductPurchaseContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
