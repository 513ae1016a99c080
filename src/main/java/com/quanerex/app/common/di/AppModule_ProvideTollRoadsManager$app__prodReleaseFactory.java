/*
 * Obtains a TollRoadsManager by resolving an AccountProvider, a CarManager and a CelloparkCommon
 * from their providers and passing them to AppModule.provideTollRoadsManager$app__prodRelease.
 * Only the module and providers are kept, so every get() performs the three lookups and the module
 * call anew. The static helper wraps that call in Dagger's null check.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.tollroads.manager.TollRoadsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a TollRoadsManager. Its CelloparkCommon provider field is named
 * quanerexCommonProvider, where the other factories here use commonProvider.
 */
public final class AppModule_ProvideTollRoadsManager$app__prodReleaseFactory implements Factory<TollRoadsManager> {
  private final AppModule module;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<CarManager> carManagerProvider;

  /**
   * create and the constructor take this provider as their last argument, and get() resolves it
   * after the account and car providers.
   */
  private final Provider<CelloparkCommon> quanerexCommonProvider;

  public AppModule_ProvideTollRoadsManager$app__prodReleaseFactory(AppModule module,
      Provider<AccountProvider> accountProvider, Provider<CarManager> carManagerProvider,
      Provider<CelloparkCommon> quanerexCommonProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.carManagerProvider = carManagerProvider;
    this.quanerexCommonProvider = quanerexCommonProvider;
  }

  @Override
  public TollRoadsManager get() {
    // Lookup order follows the arguments: account, car manager, then common. A throwing provider
    // stops the chain before later providers are asked and before the module is called.
    return provideTollRoadsManager$app__prodRelease(module, accountProvider.get(), carManagerProvider.get(), quanerexCommonProvider.get());
  }

  public static AppModule_ProvideTollRoadsManager$app__prodReleaseFactory create(AppModule module,
      Provider<AccountProvider> accountProvider, Provider<CarManager> carManagerProvider,
      Provider<CelloparkCommon> quanerexCommonProvider) {
    return new AppModule_ProvideTollRoadsManager$app__prodReleaseFactory(module, accountProvider, carManagerProvider, quanerexCommonProvider);
  }

  public static TollRoadsManager provideTollRoadsManager$app__prodRelease(AppModule instance,
      AccountProvider account, CarManager carManager, CelloparkCommon quanerexCommon) {
    // A null TollRoadsManager from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTollRoadsManager$app__prodRelease(account, carManager, quanerexCommon));
  }
}
