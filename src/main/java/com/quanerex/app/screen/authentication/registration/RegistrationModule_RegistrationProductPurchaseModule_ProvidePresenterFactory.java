/*
 * Supplies a ProductPurchaseContract.Presenter for registration by passing a ProductManager to
 * RegistrationProductPurchaseModule.providePresenter. get() resolves the manager from its
 * provider, then calls the module. The static methods let callers build the factory, or get a
 * presenter without any providers.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.screen.product.productpurchase.ProductPurchaseContract;
import com.melveno.shared.product.ProductManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_RegistrationProductPurchaseModule_ProvidePresenterFactory implements Factory<ProductPurchaseContract.Presenter> {
  /**
   * Module instance whose providePresenter method actually builds the presenter.
   */
  private final RegistrationModule.RegistrationProductPurchaseModule module;

  private final Provider<ProductManager> productManagerProvider;

  public RegistrationModule_RegistrationProductPurchaseModule_ProvidePresenterFactory(
      RegistrationModule.RegistrationProductPurchaseModule module,
      Provider<ProductManager> productManagerProvider) {
    this.module = module;
    this.productManagerProvider = productManagerProvider;
  }

  @Override
  public ProductPurchaseContract.Presenter get() {
    // The manager is resolved when get() is called, not at construction. Each call to get() asks
    // the module again, because this class keeps no cached result.
    return providePresenter(module, productManagerProvider.get());
  }

  public static RegistrationModule_RegistrationProductPurchaseModule_ProvidePresenterFactory create(
      RegistrationModule.RegistrationProductPurchaseModule module,
      Provider<ProductManager> productManagerProvider) {
    return new RegistrationModule_RegistrationProductPurchaseModule_ProvidePresenterFactory(module, productManagerProvider);
  }

  public static ProductPurchaseContract.Presenter providePresenter(
      RegistrationModule.RegistrationProductPurchaseModule instance,
      ProductManager productManager) {
    // checkNotNullFromProvides throws if the module method returns null, so no consumer receives a
    // null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(productManager));
  }
}
