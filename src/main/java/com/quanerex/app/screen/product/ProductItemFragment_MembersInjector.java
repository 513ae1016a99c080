/*
 * Sets the product item fragment's presenter from a Provider, implementing Dagger's
 * MembersInjector.
 */
package com.quanerex.app.screen.product;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductItemFragment_MembersInjector implements
        MembersInjector<ProductItemFragment> {
  private final Provider<ProductItemContract.Presenter> presenterProvider;

  public ProductItemFragment_MembersInjector(
      Provider<ProductItemContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProductItemFragment> create(
      Provider<ProductItemContract.Presenter> presenterProvider) {
    // Same as calling the constructor.
    return new ProductItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductItemFragment instance) {
    // One provider get() for each fragment injected.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProductItemFragment instance,
      ProductItemContract.Presenter presenter) {
    // Writes the lateinit field directly, which Java can do because lateinit exposes the backing
    // field.
    instance.presenter = presenter;
  }
}
