/*
 * Resolves a Context, CarManager, Storage, AccountProvider and CelloparkCommon from providers and
 * passes them to AppModule.provideStarterRequirementsManager to obtain a
 * StarterRequirementsManager. The class keeps only the module and the providers. Every get()
 * repeats the five lookups and the module call, and the static helper wraps that module call with
 * Dagger's null check.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import android.content.Context;

import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager;
import com.melveno.shared.account.provider.AccountProvider;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStarterRequirementsManagerFactory implements Factory<StarterRequirementsManager> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<AccountProvider> accountProvider;

  private final Provider<CelloparkCommon> commonProvider;

  /**
   * The constructor only assigns fields, so building the factory never triggers creation of any
   * dependency.
   */
  public AppModule_ProvideStarterRequirementsManagerFactory(AppModule module,
      Provider<Context> contextProvider, Provider<CarManager> carManagerProvider,
      Provider<Storage> storageProvider, Provider<AccountProvider> accountProvider,
      Provider<CelloparkCommon> commonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.carManagerProvider = carManagerProvider;
    this.storageProvider = storageProvider;
    this.accountProvider = accountProvider;
    this.commonProvider = commonProvider;
  }

  @Override
  public StarterRequirementsManager get() {
    // Lookups run from context first to common last. Because nothing is memoized here, two get()
    // calls make two module calls and may yield two different managers.
    return provideStarterRequirementsManager(module, contextProvider.get(), carManagerProvider.get(), storageProvider.get(), accountProvider.get(), commonProvider.get());
  }

  public static AppModule_ProvideStarterRequirementsManagerFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<CarManager> carManagerProvider,
      Provider<Storage> storageProvider, Provider<AccountProvider> accountProvider,
      Provider<CelloparkCommon> commonProvider) {
    return new AppModule_ProvideStarterRequirementsManagerFactory(module, contextProvider, carManagerProvider, storageProvider, accountProvider, commonProvider);
  }

  public static StarterRequirementsManager provideStarterRequirementsManager(AppModule instance,
      Context context, CarManager carManager, Storage storage, AccountProvider account,
      CelloparkCommon common) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException
    // rather than passing null on to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideStarterRequirementsManager(context, carManager, storage, account, common));
  }
}
