/*
 * Builds the product item presenter on demand. get() fetches a ProductManager from its provider
 * and passes it, with the held module, to providePresenter. That method calls the module's
 * providePresenter and rejects a null result. The constructor and create only store their
 * arguments and nothing is cached, so each get() returns whatever the module produces for that
 * call.
 */
package com.quanerex.app.screen.product;

import com.melveno.shared.product.ProductManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductModule_ProductItemModule_ProvidePresenterFactory implements Factory<ProductItemContract.Presenter> {
  private final ProductModule.ProductItemModule module;

  private final Provider<ProductManager> productManagerProvider;

  public ProductModule_ProductItemModule_ProvidePresenterFactory(
      ProductModule.ProductItemModule module, Provider<ProductManager> productManagerProvider) {
    this.module = module;
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public ProductItemContract.Presenter get() {
    return providePresenter(module, productManagerProvider.get());
  }

  public static ProductModule_ProductItemModule_ProvidePresenterFactory create(
      ProductModule.ProductItemModule module, Provider<ProductManager> productManagerProvider) {
    return new ProductModule_ProductItemModule_ProvidePresenterFactory(module, productManagerProvider);
  }

  public static ProductItemContract.Presenter providePresenter(ProductModule.ProductItemModule instance,
      ProductManager productManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(productManager));
  }
}
