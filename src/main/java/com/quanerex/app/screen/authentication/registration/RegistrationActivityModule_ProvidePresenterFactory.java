/*
 * Supplies the registration activity's presenter. It holds the module plus providers for
 * AccountManager and IncompleteRegistrationManager. Each get() resolves both providers and passes
 * them to the module's providePresenter. The static create and providePresenter methods give a
 * component the same two paths, building the factory or calling the provision directly.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.bl.incompleteregistration.IncompleteRegistrationManager;
import com.melveno.shared.account.manager.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistrationActivityModule_ProvidePresenterFactory implements Factory<RegistrationContract.Presenter> {
  private final RegistrationActivityModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<IncompleteRegistrationManager> incompleteRegistrationManagerProvider;

  public RegistrationActivityModule_ProvidePresenterFactory(RegistrationActivityModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<IncompleteRegistrationManager> incompleteRegistrationManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.incompleteRegistrationManagerProvider = incompleteRegistrationManagerProvider;
  }

  @Override
  public RegistrationContract.Presenter get() {
    // Both managers are resolved at call time, AccountManager first. If either provider throws, no
    // presenter is made.
    return providePresenter(module, accountManagerProvider.get(), incompleteRegistrationManagerProvider.get());
  }

  public static RegistrationActivityModule_ProvidePresenterFactory create(
      RegistrationActivityModule module, Provider<AccountManager> accountManagerProvider,
      Provider<IncompleteRegistrationManager> incompleteRegistrationManagerProvider) {
    // Only stores its arguments; nothing is resolved until get().
    return new RegistrationActivityModule_ProvidePresenterFactory(module, accountManagerProvider, incompleteRegistrationManagerProvider);
  }

  public static RegistrationContract.Presenter providePresenter(
      RegistrationActivityModule instance, AccountManager accountManager,
      IncompleteRegistrationManager incompleteRegistrationManager) {
    // A null presenter from the module makes this throw a NullPointerException instead of
    // returning.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(accountManager, incompleteRegistrationManager));
  }
}
