/*
 * Builds a RoadServicesManageVehicleContract.Presenter by handing a RoadServicesManager, taken
 * from its provider on each get, to the providePresenter method of a stored
 * RoadServicesModule.ManageVehicleModule. The result passes through a null check, so a module that
 * returns null makes get throw instead of returning.
 */
package com.quanerex.app.screen.roadservices;

import com.quanerex.app.screen.roadservices.managevehicle.RoadServicesManageVehicleContract;
import com.melveno.shared.roadservices.manager.RoadServicesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoadServicesModule_ManageVehicleModule_ProvidePresenterFactory implements Factory<RoadServicesManageVehicleContract.Presenter> {
  /**
   * The module instance whose providePresenter does the actual construction; it is supplied once
   * at creation and reused for every get.
   */
  private final RoadServicesModule.ManageVehicleModule module;

  private final Provider<RoadServicesManager> roadServicesManagerProvider;

  public RoadServicesModule_ManageVehicleModule_ProvidePresenterFactory(
      RoadServicesModule.ManageVehicleModule module,
      Provider<RoadServicesManager> roadServicesManagerProvider) {
    this.module = module;
    this.roadServicesManagerProvider = roadServicesManagerProvider;
  }

  @Override
  public RoadServicesManageVehicleContract.Presenter get() {
    return providePresenter(module, roadServicesManagerProvider.get());
  }

  public static RoadServicesModule_ManageVehicleModule_ProvidePresenterFactory create(
      RoadServicesModule.ManageVehicleModule module,
      Provider<RoadServicesManager> roadServicesManagerProvider) {
    return new RoadServicesModule_ManageVehicleModule_ProvidePresenterFactory(module, roadServicesManagerProvider);
  }

  public static RoadServicesManageVehicleContract.Presenter providePresenter(
      RoadServicesModule.ManageVehicleModule module,
      RoadServicesManager roadServicesManager) {
    // This method is static, so callers that already hold a module and a manager can get the
    // checked presenter without creating a factory.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(roadServicesManager));
  }
}
