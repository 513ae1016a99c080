/*
 * Provides the AccountManager binding. get takes the common object and a Storage from their
 * providers, calls AppModule.provideAccountManager$app__prodRelease, and rejects a null result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing here stores the AccountManager it returns. Whether callers share one instance depends on
 * the module method and on how this factory is used, not on this class.
 */
public final class AppModule_ProvideAccountManager$app__prodReleaseFactory implements Factory<AccountManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvideAccountManager$app__prodReleaseFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<Storage> storageProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public AccountManager get() {
    return provideAccountManager$app__prodRelease(module, commonProvider.get(), storageProvider.get());
  }

  public static AppModule_ProvideAccountManager$app__prodReleaseFactory create(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<Storage> storageProvider) {
    return new AppModule_ProvideAccountManager$app__prodReleaseFactory(module, commonProvider, storageProvider);
  }

  /**
   * The static helper lets code that already holds a common object and a Storage get the same
   * null-checked result without going through providers.
   */
  public static AccountManager provideAccountManager$app__prodRelease(AppModule instance,
      CelloparkCommon common, Storage storage) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManager$app__prodRelease(common, storage));
  }
}
