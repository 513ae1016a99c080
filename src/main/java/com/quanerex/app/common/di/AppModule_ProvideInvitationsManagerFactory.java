/*
 * Supplies InvitationsManager instances for Dagger through AppModule.provideInvitationsManager.
 * The module and providers for AccountManager, CelloparkCommon and CarManager are stored at
 * construction. get() resolves those three in that order, and the static helper forwards them to
 * the module, refusing a null result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.invitations.InvitationsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideInvitationsManagerFactory
    implements Factory<InvitationsManager> {
  private final AppModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<CarManager> carManagerProvider;

  public AppModule_ProvideInvitationsManagerFactory(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<CelloparkCommon> commonProvider,
      Provider<CarManager> carManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.commonProvider = commonProvider;
    this.carManagerProvider = carManagerProvider;
  }

  /**
   * The factory caches nothing, so each call leads to three fresh Provider.get() calls and one
   * more module invocation.
   */
  @Override
  public InvitationsManager get() {
    return provideInvitationsManager(module, accountManagerProvider.get(), commonProvider.get(), carManagerProvider.get());
  }

  public static AppModule_ProvideInvitationsManagerFactory create(AppModule module,
      Provider<AccountManager> accountManagerProvider, Provider<CelloparkCommon> commonProvider,
      Provider<CarManager> carManagerProvider) {
    return new AppModule_ProvideInvitationsManagerFactory(module, accountManagerProvider, commonProvider, carManagerProvider);
  }

  /**
   * Lets a caller with ready dependencies skip the factory; checkNotNullFromProvides throws
   * NullPointerException when the module method hands back null, so a missing manager fails here
   * rather than later.
   */
  public static InvitationsManager provideInvitationsManager(AppModule instance,
      AccountManager accountManager, CelloparkCommon common, CarManager carManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideInvitationsManager(accountManager, common, carManager));
  }
}
