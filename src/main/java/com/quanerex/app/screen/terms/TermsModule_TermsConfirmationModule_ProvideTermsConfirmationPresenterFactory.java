/*
 * Supplies the terms-confirmation presenter. The factory keeps the module and a TermsManager
 * provider and does no work at construction. Each get() fetches a TermsManager and calls the
 * static provideTermsConfirmationPresenter, which delegates to the module and rejects a null
 * result.
 */
package com.quanerex.app.screen.terms;

import com.quanerex.app.screen.terms.confirmation.TermsConfirmationContract;
import com.melveno.shared.terms.manager.TermsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsModule_TermsConfirmationModule_ProvideTermsConfirmationPresenterFactory implements Factory<TermsConfirmationContract.Presenter> {
  private final TermsModule.TermsConfirmationModule module;

  private final Provider<TermsManager> termsManagerProvider;

  public TermsModule_TermsConfirmationModule_ProvideTermsConfirmationPresenterFactory(
      TermsModule.TermsConfirmationModule module, Provider<TermsManager> termsManagerProvider) {
    this.module = module;
    this.termsManagerProvider = termsManagerProvider;
  }

  /**
   * No caching happens here, so each call repeats the provider lookup and the module call.
   */
  @Override
  public TermsConfirmationContract.Presenter get() {
    return provideTermsConfirmationPresenter(module, termsManagerProvider.get());
  }

  public static TermsModule_TermsConfirmationModule_ProvideTermsConfirmationPresenterFactory create(
      TermsModule.TermsConfirmationModule module, Provider<TermsManager> termsManagerProvider) {
    return new TermsModule_TermsConfirmationModule_ProvideTermsConfirmationPresenterFactory(module, termsManagerProvider);
  }

  /**
   * The method is static so a caller holding a TermsManager can build the presenter without a
   * provider. A null from the module method causes checkNotNullFromProvides to throw a
   * NullPointerException.
   */
  public static TermsConfirmationContract.Presenter provideTermsConfirmationPresenter(
      TermsModule.TermsConfirmationModule module, TermsManager termsManager) {
    return Preconditions.checkNotNullFromProvides(module.provideTermsConfirmationPresenter(termsManager));
  }
}
