/*
 * Creates a SettingsGeneralContract.Presenter from five managers. On each get it fetches
 * AppManager, InfoManager, LogoutManager, AuthManager and ClearDataManager from their providers
 * and passes them, with the stored SettingsModule.SettingsGeneralModule, to
 * provideSettingsGeneralPresenter. The module's result is null-checked before it is returned.
 * Whether the managers are shared across presenters depends on how the providers are scoped, not
 * on this class.
 */
package com.quanerex.app.screen.settings;

import com.quanerex.app.screen.settings.general.SettingsGeneralContract;
import com.melveno.shared.auth.manager.AuthManager;
import com.melveno.shared.cleardata.manager.ClearDataManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.logout.manager.LogoutManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory implements Factory<SettingsGeneralContract.Presenter> {
  /**
   * Set once by the constructor and used for every presenter built.
   */
  private final SettingsModule.SettingsGeneralModule module;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<ClearDataManager> clearDataManagerProvider;

  public SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory(
      SettingsModule.SettingsGeneralModule module, Provider<AppManager> appManagerProvider,
      Provider<InfoManager> infoManagerProvider, Provider<LogoutManager> logoutManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ClearDataManager> clearDataManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
    this.logoutManagerProvider = logoutManagerProvider;
    this.authManagerProvider = authManagerProvider;
    this.clearDataManagerProvider = clearDataManagerProvider;
  }

  @Override
  public SettingsGeneralContract.Presenter get() {
    // Each of the five providers is asked once per get, in the order of the module method's
    // parameters; because all five types differ, a swapped argument would fail to compile.
    return provideSettingsGeneralPresenter(module, appManagerProvider.get(), infoManagerProvider.get(), logoutManagerProvider.get(), authManagerProvider.get(), clearDataManagerProvider.get());
  }

  public static SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory create(
      SettingsModule.SettingsGeneralModule module, Provider<AppManager> appManagerProvider,
      Provider<InfoManager> infoManagerProvider, Provider<LogoutManager> logoutManagerProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<ClearDataManager> clearDataManagerProvider) {
    // create just forwards all six arguments to the constructor.
    return new SettingsModule_SettingsGeneralModule_ProvideSettingsGeneralPresenterFactory(module, appManagerProvider, infoManagerProvider, logoutManagerProvider, authManagerProvider, clearDataManagerProvider);
  }

  public static SettingsGeneralContract.Presenter provideSettingsGeneralPresenter(
      SettingsModule.SettingsGeneralModule module, AppManager appManager, InfoManager infoManager,
      LogoutManager logoutManager, AuthManager authManager, ClearDataManager clearDataManager) {
    // A null from the module throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsGeneralPresenter(appManager, infoManager, logoutManager, authManager, clearDataManager));
  }
}
