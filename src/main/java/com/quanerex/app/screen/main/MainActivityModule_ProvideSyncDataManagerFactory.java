/*
 * Dagger factory for MainSyncManager. get() takes the current AppManager from its provider and
 * passes it to the module's provideSyncDataManager through the static helper. Nothing is cached in
 * this class, so each get() calls the module again.
 */
package com.quanerex.app.screen.main;

import com.melveno.shared.status.manager.AppManager;
import com.quanerex.app.screen.main.manager.sync.MainSyncManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideSyncDataManagerFactory implements Factory<MainSyncManager> {
  private final MainActivityModule module;

  private final Provider<AppManager> appManagerProvider;

  public MainActivityModule_ProvideSyncDataManagerFactory(MainActivityModule module,
      Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainSyncManager get() {
    return provideSyncDataManager(module, appManagerProvider.get());
  }

  public static MainActivityModule_ProvideSyncDataManagerFactory create(MainActivityModule module,
      Provider<AppManager> appManagerProvider) {
    return new MainActivityModule_ProvideSyncDataManagerFactory(module, appManagerProvider);
  }

  public static MainSyncManager provideSyncDataManager(MainActivityModule instance,
      AppManager appManager) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSyncDataManager(appManager));
  }
}
