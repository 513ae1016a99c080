/*
 * Supplies a PromotionManager by pulling a CelloparkCommon, Storage, AppManager and AccountManager
 * from their providers and handing them to the AppModule method of the same name. The factory
 * stores no instance, so every get() resolves all four dependencies again and calls the module
 * again. The static helper lets a caller that already holds the dependencies skip the providers.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.startupmessage.manager.PromotionManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePromotionManager$app__prodReleaseFactory implements Factory<PromotionManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public AppModule_ProvidePromotionManager$app__prodReleaseFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<Storage> storageProvider,
      Provider<AppManager> appManagerProvider, Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.storageProvider = storageProvider;
    this.appManagerProvider = appManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public PromotionManager get() {
    // Arguments are evaluated left to right, so the providers are asked in the order common,
    // storage, app manager, account manager. If any of them throws, the module method is never
    // reached.
    return providePromotionManager$app__prodRelease(module, commonProvider.get(), storageProvider.get(), appManagerProvider.get(), accountManagerProvider.get());
  }

  public static AppModule_ProvidePromotionManager$app__prodReleaseFactory create(
      AppModule module, Provider<CelloparkCommon> commonProvider,
      Provider<Storage> storageProvider, Provider<AppManager> appManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new AppModule_ProvidePromotionManager$app__prodReleaseFactory(module, commonProvider, storageProvider, appManagerProvider, accountManagerProvider);
  }

  public static PromotionManager providePromotionManager$app__prodRelease(AppModule instance,
      CelloparkCommon common, Storage storage, AppManager appManager,
      AccountManager accountManager) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException when the module method
    // returns null, so a caller of this helper never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providePromotionManager$app__prodRelease(common, storage, appManager, accountManager));
  }
}
