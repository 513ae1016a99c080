/*
 * Supplies CreditCardUpdateContract.Presenter by calling the nested
 * CreditCardModule.CreditCardUpdateModule with a PaymentManager. The constructor stores the module
 * and the provider. Each get() resolves a PaymentManager and routes it through the static
 * providePresenter, which guards against a null return.
 */
package com.quanerex.app.common.creditcard;

import com.melveno.shared.payment.manager.PaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardModule_CreditCardUpdateModule_ProvidePresenterFactory implements Factory<CreditCardUpdateContract.Presenter> {
  /**
   * The module instance whose providePresenter method builds the presenter; it is held for the
   * factory's lifetime.
   */
  private final CreditCardModule.CreditCardUpdateModule module;

  private final Provider<PaymentManager> paymentManagerProvider;

  public CreditCardModule_CreditCardUpdateModule_ProvidePresenterFactory(
      CreditCardModule.CreditCardUpdateModule module,
      Provider<PaymentManager> paymentManagerProvider) {
    this.module = module;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  @Override
  public CreditCardUpdateContract.Presenter get() {
    // The PaymentManager is resolved from its provider on every get() call, not once at
    // construction.
    return providePresenter(module, paymentManagerProvider.get());
  }

  public static CreditCardModule_CreditCardUpdateModule_ProvidePresenterFactory create(
      CreditCardModule.CreditCardUpdateModule module,
      Provider<PaymentManager> paymentManagerProvider) {
    // Static creation path that just wraps the constructor, used where the graph wires this
    // factory.
    return new CreditCardModule_CreditCardUpdateModule_ProvidePresenterFactory(module, paymentManagerProvider);
  }

  public static CreditCardUpdateContract.Presenter providePresenter(
      CreditCardModule.CreditCardUpdateModule instance, PaymentManager paymentManager) {
    // A null from the module's providePresenter raises an error here instead of reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(paymentManager));
  }
}
