/*
 * Supplies the profile screen presenter. Each get() pulls an AccountManager from its provider and
 * passes it, with the stored ProfileActivityModule, to the static providePresenter. That method
 * delegates to the module and throws rather than let a null presenter through. The module is held
 * for the factory's whole life.
 */
package com.quanerex.app.screen.profile;

import com.melveno.shared.account.manager.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileActivityModule_ProvidePresenterFactory implements Factory<ProfileContract.Presenter> {
  private final ProfileActivityModule module;
  private final Provider<AccountManager> accountManagerProvider;

  public ProfileActivityModule_ProvidePresenterFactory(ProfileActivityModule module,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public ProfileContract.Presenter get() {
    return providePresenter(module, accountManagerProvider.get());
  }

  public static ProfileActivityModule_ProvidePresenterFactory create(ProfileActivityModule module,
      Provider<AccountManager> accountManagerProvider) {
    return new ProfileActivityModule_ProvidePresenterFactory(module, accountManagerProvider);
  }

  public static ProfileContract.Presenter providePresenter(ProfileActivityModule instance,
      AccountManager accountManager) {
    // A null from the module makes this line throw instead of returning.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(accountManager));
  }
}
