/*
 * Supplies a SplashPermissionManager that SplashModule builds from a Storage and a SplashActivity.
 * get() pulls both from their providers, storage first, and passes them through the static provide
 * method to the module, which rejects any null result.
 */
package com.quanerex.app.screen.splash;

import com.quanerex.app.screen.splash.manager.permission.SplashPermissionManager;
import com.melveno.shared.storage.Storage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashPermissionManager$app__prodReleaseFactory implements Factory<SplashPermissionManager> {
  private final SplashModule module;

  private final Provider<Storage> storageProvider;

  /**
   * Each manager produced here is built against whichever SplashActivity this provider returns at
   * the moment get() runs.
   */
  private final Provider<SplashActivity> activityProvider;

  public SplashModule_ProvideSplashPermissionManager$app__prodReleaseFactory(SplashModule module,
      Provider<Storage> storageProvider, Provider<SplashActivity> activityProvider) {
    this.module = module;
    this.storageProvider = storageProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashPermissionManager get() {
    return provideSplashPermissionManager$app__prodRelease(module, storageProvider.get(), activityProvider.get());
  }

  public static SplashModule_ProvideSplashPermissionManager$app__prodReleaseFactory create(
      SplashModule module, Provider<Storage> storageProvider,
      Provider<SplashActivity> activityProvider) {
    return new SplashModule_ProvideSplashPermissionManager$app__prodReleaseFactory(module, storageProvider, activityProvider);
  }

  public static SplashPermissionManager provideSplashPermissionManager$app__prodRelease(
      SplashModule module, Storage storage, SplashActivity activity) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSplashPermissionManager$app__prodRelease(storage, activity));
  }
}
