/*
 * Supplies the presenter for the incomplete SMB registration screen. It is backed by the
 * IncompleteSMBRegistrationModule nested in RegistrationModule. get() resolves an AccountManager
 * and lets that module build the presenter. The static create and providePresenter methods let a
 * component build the factory or call the provision directly.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.screen.authentication.registration.incompleteregistration.IncompleteSMBRegistrationContract;
import com.melveno.shared.account.manager.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationModule_IncompleteSMBRegistrationModule_ProvidePresenterFactory implements Factory<IncompleteSMBRegistrationContract.Presenter> {
  /**
   * The module is the nested IncompleteSMBRegistrationModule, not RegistrationModule itself.
   */
  private final RegistrationModule.IncompleteSMBRegistrationModule module;

  private final Provider<AccountManager> accountManagerProvider;

  public RegistrationModule_IncompleteSMBRegistrationModule_ProvidePresenterFactory(
      RegistrationModule.IncompleteSMBRegistrationModule module,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public IncompleteSMBRegistrationContract.Presenter get() {
    // The AccountManager is fetched on each call, so a new presenter request also triggers a new
    // provider lookup.
    return providePresenter(module, accountManagerProvider.get());
  }

  public static RegistrationModule_IncompleteSMBRegistrationModule_ProvidePresenterFactory create(
      RegistrationModule.IncompleteSMBRegistrationModule module,
      Provider<AccountManager> accountManagerProvider) {
    return new RegistrationModule_IncompleteSMBRegistrationModule_ProvidePresenterFactory(module, accountManagerProvider);
  }

  public static IncompleteSMBRegistrationContract.Presenter providePresenter(
      RegistrationModule.IncompleteSMBRegistrationModule instance, AccountManager accountManager) {
    // Throws NullPointerException if the nested module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(accountManager));
  }
}
