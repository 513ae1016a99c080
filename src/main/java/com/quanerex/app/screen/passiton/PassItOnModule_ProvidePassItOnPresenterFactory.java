/*
 * Supplies the pass-it-on presenter to Dagger. get() fetches a PassItOnManager, an AppManager, a
 * ProfileManager and an AccountManager from their providers, in that order, and passes them to
 * PassItOnModule.providePassItOnPresenter, rejecting a null result. create wires the module and
 * the four providers into a factory. The static providePassItOnPresenter runs the same call and
 * check on values the caller already holds.
 */
package com.quanerex.app.screen.passiton;

import com.quanerex.app.bl.passiton.manager.PassItOnManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.profile.manager.ProfileManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassItOnModule_ProvidePassItOnPresenterFactory implements Factory<PassItOnContract.Presenter> {
  /**
   * Module whose provider method builds the presenter; it is kept for the factory's lifetime.
   */
  private final PassItOnModule module;

  private final Provider<PassItOnManager> managerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public PassItOnModule_ProvidePassItOnPresenterFactory(PassItOnModule module,
      Provider<PassItOnManager> managerProvider, Provider<AppManager> appManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
    this.appManagerProvider = appManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PassItOnContract.Presenter get() {
    // The argument order here must match providePassItOnPresenter's parameters. All four providers
    // are asked again on each call, so this factory caches nothing.
    return providePassItOnPresenter(module, managerProvider.get(), appManagerProvider.get(), profileManagerProvider.get(), accountManagerProvider.get());
  }

  public static PassItOnModule_ProvidePassItOnPresenterFactory create(PassItOnModule module,
      Provider<PassItOnManager> managerProvider, Provider<AppManager> appManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new PassItOnModule_ProvidePassItOnPresenterFactory(module, managerProvider, appManagerProvider, profileManagerProvider, accountManagerProvider);
  }

  public static PassItOnContract.Presenter providePassItOnPresenter(PassItOnModule instance,
      PassItOnManager manager, AppManager appManager, ProfileManager profileManager,
      AccountManager accountManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null presenter from this method.
    return Preconditions.checkNotNullFromProvides(instance.providePassItOnPresenter(manager, appManager, profileManager, accountManager));
  }
}
