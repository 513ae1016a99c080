/*
 * Provides a MainCelloPlusManager by passing an AppManager from its provider to
 * MainActivityModule.provideCelloPlusManager and rejecting a null result.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.manager.celloplus.MainCelloPlusManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideCelloPlusManagerFactory implements Factory<MainCelloPlusManager> {
  private final MainActivityModule module;

  /**
   * Source of the AppManager, the module method's only dependency.
   */
  private final Provider<AppManager> appManagerProvider;

  public MainActivityModule_ProvideCelloPlusManagerFactory(MainActivityModule module,
      Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainCelloPlusManager get() {
    return provideCelloPlusManager(module, appManagerProvider.get());
  }

  public static MainActivityModule_ProvideCelloPlusManagerFactory create(MainActivityModule module,
      Provider<AppManager> appManagerProvider) {
    return new MainActivityModule_ProvideCelloPlusManagerFactory(module, appManagerProvider);
  }

  /**
   * Static entry for callers that already hold the module and an AppManager; a null return throws
   * NullPointerException.
   */
  public static MainCelloPlusManager provideCelloPlusManager(MainActivityModule instance,
      AppManager appManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCelloPlusManager(appManager));
  }
}
