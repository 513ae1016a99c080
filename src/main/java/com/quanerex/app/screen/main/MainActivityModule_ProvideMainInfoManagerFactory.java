/*
 * Provides a MainInfoManager by handing an InfoManager and an AppManager, both taken from
 * providers, to MainActivityModule.provideMainInfoManager and checking the result for null.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.manager.info.MainInfoManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainInfoManagerFactory implements Factory<MainInfoManager> {
  private final MainActivityModule module;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainActivityModule_ProvideMainInfoManagerFactory(MainActivityModule module,
      Provider<InfoManager> infoManagerProvider, Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.infoManagerProvider = infoManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainInfoManager get() {
    return provideMainInfoManager(module, infoManagerProvider.get(), appManagerProvider.get());
  }

  public static MainActivityModule_ProvideMainInfoManagerFactory create(MainActivityModule module,
      Provider<InfoManager> infoManagerProvider, Provider<AppManager> appManagerProvider) {
    return new MainActivityModule_ProvideMainInfoManagerFactory(module, infoManagerProvider, appManagerProvider);
  }

  /**
   * Same construction for callers with instances in hand; a null return raises
   * NullPointerException.
   */
  public static MainInfoManager provideMainInfoManager(MainActivityModule instance,
      InfoManager infoManager, AppManager appManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainInfoManager(infoManager, appManager));
  }
}
