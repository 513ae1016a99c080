/*
 * Builds SmbRegistrationDetailsContract.Presenter from an account manager, an info manager and a
 * terms manager through RegistrationModule.SmbRegistrationModule. The three providers are stored
 * at construction. Each get() resolves all three and passes them to the static providePresenter,
 * which calls the module method and rejects a null result. The static create and providePresenter
 * let other wiring code build the factory, or build a presenter from instances it already has.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.screen.authentication.registration.smb.details.SmbRegistrationDetailsContract;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.terms.manager.TermsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_SmbRegistrationModule_ProvidePresenterFactory implements Factory<SmbRegistrationDetailsContract.Presenter> {
  /**
   * Holds the module whose providePresenter does the construction. It is shared by every get()
   * call on this factory.
   */
  private final RegistrationModule.SmbRegistrationModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<TermsManager> termsManagerProvider;

  public RegistrationModule_SmbRegistrationModule_ProvidePresenterFactory(
      RegistrationModule.SmbRegistrationModule module,
      Provider<AccountManager> accountManagerProvider, Provider<InfoManager> infoManagerProvider,
      Provider<TermsManager> termsManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
    this.termsManagerProvider = termsManagerProvider;
  }

  @Override
  public SmbRegistrationDetailsContract.Presenter get() {
    // Java evaluates the arguments left to right, so the account, info and terms providers are
    // resolved in that order on every call. If one of them throws, the providers after it are not
    // called and no presenter is created.
    return providePresenter(module, accountManagerProvider.get(), infoManagerProvider.get(), termsManagerProvider.get());
  }

  public static RegistrationModule_SmbRegistrationModule_ProvidePresenterFactory create(
      RegistrationModule.SmbRegistrationModule module, Provider<AccountManager> accountManagerProvider,
      Provider<InfoManager> infoManagerProvider, Provider<TermsManager> termsManagerProvider) {
    return new RegistrationModule_SmbRegistrationModule_ProvidePresenterFactory(module, accountManagerProvider, infoManagerProvider, termsManagerProvider);
  }

  public static SmbRegistrationDetailsContract.Presenter providePresenter(
      RegistrationModule.SmbRegistrationModule instance, AccountManager accountManager,
      InfoManager infoManager, TermsManager termsManager) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(accountManager, infoManager, termsManager));
  }
}
