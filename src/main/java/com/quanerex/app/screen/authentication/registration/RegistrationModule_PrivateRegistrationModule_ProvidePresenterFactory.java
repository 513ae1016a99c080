/*
 * Supplies the private-user registration presenter. It keeps the nested PrivateRegistrationModule
 * and providers for the account, info, pass-it-on and terms managers. Each get() resolves all four
 * in that order and passes them to the module's providePresenter, which builds the presenter. The
 * static create and providePresenter methods repeat the constructor and get() for a component that
 * builds the factory or calls the provision directly. Nothing is looked up before get().
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.bl.passiton.manager.PassItOnManager;
import com.quanerex.app.screen.authentication.registration.privateuser.PrivateRegistrationContract;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.terms.manager.TermsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_PrivateRegistrationModule_ProvidePresenterFactory implements Factory<PrivateRegistrationContract.Presenter> {
  /**
   * The nested PrivateRegistrationModule; its providePresenter decides whether each call makes a
   * new presenter.
   */
  private final RegistrationModule.PrivateRegistrationModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<PassItOnManager> passItOnManagerProvider;

  private final Provider<TermsManager> termsManagerProvider;

  public RegistrationModule_PrivateRegistrationModule_ProvidePresenterFactory(
      RegistrationModule.PrivateRegistrationModule module,
      Provider<AccountManager> accountManagerProvider, Provider<InfoManager> infoManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider,
      Provider<TermsManager> termsManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
    this.passItOnManagerProvider = passItOnManagerProvider;
    this.termsManagerProvider = termsManagerProvider;
  }

  @Override
  public PrivateRegistrationContract.Presenter get() {
    // All four providers are called on every get(), even if the module only uses some of them. An
    // exception from any one of them aborts creation.
    return providePresenter(module, accountManagerProvider.get(), infoManagerProvider.get(), passItOnManagerProvider.get(), termsManagerProvider.get());
  }

  public static RegistrationModule_PrivateRegistrationModule_ProvidePresenterFactory create(
      RegistrationModule.PrivateRegistrationModule module,
      Provider<AccountManager> accountManagerProvider, Provider<InfoManager> infoManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider,
      Provider<TermsManager> termsManagerProvider) {
    // Parameters are passed straight through, in the same order as the constructor's.
    return new RegistrationModule_PrivateRegistrationModule_ProvidePresenterFactory(module, accountManagerProvider, infoManagerProvider, passItOnManagerProvider, termsManagerProvider);
  }

  public static PrivateRegistrationContract.Presenter providePresenter(
      RegistrationModule.PrivateRegistrationModule instance, AccountManager accountManager,
      InfoManager infoManager, PassItOnManager passItOnManager, TermsManager termsManager) {
    // Turns a null presenter from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(accountManager, infoManager, passItOnManager, termsManager));
  }
}
