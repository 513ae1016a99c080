/*
 * Supplies PrepaidContract.Presenter by calling CreditCardModule.PrepaidModule with a
 * PaymentManager and an InfoManager. Both managers come from providers stored at construction.
 * Each get() resolves both and forwards them to the static providePresenter, which fails on a null
 * presenter.
 */
package com.quanerex.app.common.creditcard;

import com.quanerex.app.common.creditcard.prepaid.PrepaidContract;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.payment.manager.PaymentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardModule_PrepaidModule_ProvidePresenterFactory implements Factory<PrepaidContract.Presenter> {
  private final CreditCardModule.PrepaidModule module;

  private final Provider<PaymentManager> paymentManagerProvider;

  /**
   * Second dependency of the prepaid presenter; it is kept apart from paymentManagerProvider so
   * each one is resolved independently.
   */
  private final Provider<InfoManager> infoManagerProvider;

  public CreditCardModule_PrepaidModule_ProvidePresenterFactory(
      CreditCardModule.PrepaidModule module, Provider<PaymentManager> paymentManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.paymentManagerProvider = paymentManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public PrepaidContract.Presenter get() {
    // Both providers are queried on every call, in this order: PaymentManager first, then
    // InfoManager.
    return providePresenter(module, paymentManagerProvider.get(), infoManagerProvider.get());
  }

  public static CreditCardModule_PrepaidModule_ProvidePresenterFactory create(
      CreditCardModule.PrepaidModule module, Provider<PaymentManager> paymentManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    return new CreditCardModule_PrepaidModule_ProvidePresenterFactory(module, paymentManagerProvider, infoManagerProvider);
  }

  /**
   * The argument order (paymentManager, infoManager) must match the module method's parameters,
   * since the values are passed straight through.
   */
  public static PrepaidContract.Presenter providePresenter(CreditCardModule.PrepaidModule instance,
      PaymentManager paymentManager, InfoManager infoManager) {
    // checkNotNullFromProvides turns a null module result into an immediate exception.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(paymentManager, infoManager));
  }
}
