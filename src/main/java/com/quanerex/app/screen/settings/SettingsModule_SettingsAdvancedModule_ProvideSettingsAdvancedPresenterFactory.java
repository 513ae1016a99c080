/*
 * Produces a SettingsAdvancedContract.Presenter. get pulls an AppManager, a CarFinderManager and a
 * ParkingSessionManager from their providers, hands them with the stored
 * SettingsModule.SettingsAdvancedModule to provideSettingsAdvancedPresenter and null-checks the
 * result. The static create builds the factory from the same four inputs, and the static provision
 * can be called directly when the dependencies are already in hand. Nothing is cached, so each get
 * leads to a new module call.
 */
package com.quanerex.app.screen.settings;

import com.quanerex.app.bl.carfinder.manager.CarFinderManager;
import com.quanerex.app.screen.settings.advanced.SettingsAdvancedContract;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory implements Factory<SettingsAdvancedContract.Presenter> {
  /**
   * The module instance that performs the construction; it is fixed at creation.
   */
  private final SettingsModule.SettingsAdvancedModule module;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<CarFinderManager> carFinderManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  public SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory(
      SettingsModule.SettingsAdvancedModule module, Provider<AppManager> appManagerProvider,
      Provider<CarFinderManager> carFinderManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
    this.carFinderManagerProvider = carFinderManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
  }

  @Override
  public SettingsAdvancedContract.Presenter get() {
    // Providers are read in argument order: app, car finder, parking session. A provider that
    // throws stops the call before the module is reached.
    return provideSettingsAdvancedPresenter(module, appManagerProvider.get(), carFinderManagerProvider.get(), parkingSessionManagerProvider.get());
  }

  public static SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory create(
      SettingsModule.SettingsAdvancedModule module, Provider<AppManager> appManagerProvider,
      Provider<CarFinderManager> carFinderManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    return new SettingsModule_SettingsAdvancedModule_ProvideSettingsAdvancedPresenterFactory(module, appManagerProvider, carFinderManagerProvider, parkingSessionManagerProvider);
  }

  public static SettingsAdvancedContract.Presenter provideSettingsAdvancedPresenter(
      SettingsModule.SettingsAdvancedModule module, AppManager appManager,
      CarFinderManager carFinderManager, ParkingSessionManager parkingSessionManager) {
    // This throws when the module returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNullFromProvides(module.provideSettingsAdvancedPresenter(appManager, carFinderManager, parkingSessionManager));
  }
}
