/*
 * Supplies a ProfileManager from CelloparkCommon, the account manager, the app manager and
 * storage. The constructor and create only store the four providers. get() resolves them in that
 * order, calls AppModule.provideProfileManager$app__prodRelease and rejects a null result.
 */
package com.quanerex.app.common.di;

import air.com.cellogroup.common.CelloparkCommon;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.profile.manager.ProfileManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideProfileManager$app__prodReleaseFactory implements Factory<ProfileManager> {
  private final AppModule module;

  private final Provider<CelloparkCommon> commonProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Storage> storageProvider;

  public AppModule_ProvideProfileManager$app__prodReleaseFactory(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<Storage> storageProvider) {
    this.module = module;
    this.commonProvider = commonProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ProfileManager get() {
    // A failure in any provider stops the call before the module method runs, so the module is
    // never invoked with a missing dependency.
    return provideProfileManager$app__prodRelease(module, commonProvider.get(), accountManagerProvider.get(), appManagerProvider.get(), storageProvider.get());
  }

  /**
   * Does the same as the constructor; it is exposed statically so wiring code can build the
   * factory without calling new.
   */
  public static AppModule_ProvideProfileManager$app__prodReleaseFactory create(AppModule module,
      Provider<CelloparkCommon> commonProvider, Provider<AccountManager> accountManagerProvider,
      Provider<AppManager> appManagerProvider, Provider<Storage> storageProvider) {
    return new AppModule_ProvideProfileManager$app__prodReleaseFactory(module, commonProvider, accountManagerProvider, appManagerProvider, storageProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build a manager through the same
   * null-checked path as get().
   */
  public static ProfileManager provideProfileManager$app__prodRelease(AppModule instance,
      CelloparkCommon common, AccountManager accountManager, AppManager appManager,
      Storage storage) {
    // A NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileManager$app__prodRelease(common, accountManager, appManager, storage));
  }
}
