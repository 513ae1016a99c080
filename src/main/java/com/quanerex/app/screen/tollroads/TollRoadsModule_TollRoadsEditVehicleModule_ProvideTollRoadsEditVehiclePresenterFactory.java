/*
 * Supplies a TollRoadsEditVehicleContract.Presenter by handing a TollRoadsManager to the held
 * TollRoadsEditVehicleModule. Each get() resolves the manager anew and calls the module method
 * again, with no caching. The static provideTollRoadsEditVehiclePresenter does the same build step
 * for callers that already hold both objects.
 */
package com.quanerex.app.screen.tollroads;

import com.quanerex.app.screen.tollroads.editvehicle.TollRoadsEditVehicleContract;
import com.melveno.shared.tollroads.manager.TollRoadsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TollRoadsModule_TollRoadsEditVehicleModule_ProvideTollRoadsEditVehiclePresenterFactory implements Factory<TollRoadsEditVehicleContract.Presenter> {
  private final TollRoadsModule.TollRoadsEditVehicleModule module;

  private final Provider<TollRoadsManager> tollRoadsManagerProvider;

  public TollRoadsModule_TollRoadsEditVehicleModule_ProvideTollRoadsEditVehiclePresenterFactory(
      TollRoadsModule.TollRoadsEditVehicleModule module, Provider<TollRoadsManager> tollRoadsManagerProvider) {
    this.module = module;
    this.tollRoadsManagerProvider = tollRoadsManagerProvider;
  }

  @Override
  public TollRoadsEditVehicleContract.Presenter get() {
    return provideTollRoadsEditVehiclePresenter(module, tollRoadsManagerProvider.get());
  }

  /**
   * Same as the constructor: the providers are only stored and are not called until get().
   */
  public static TollRoadsModule_TollRoadsEditVehicleModule_ProvideTollRoadsEditVehiclePresenterFactory create(
      TollRoadsModule.TollRoadsEditVehicleModule module, Provider<TollRoadsManager> tollRoadsManagerProvider) {
    return new TollRoadsModule_TollRoadsEditVehicleModule_ProvideTollRoadsEditVehiclePresenterFactory(module, tollRoadsManagerProvider);
  }

  public static TollRoadsEditVehicleContract.Presenter provideTollRoadsEditVehiclePresenter(
      TollRoadsModule.TollRoadsEditVehicleModule instance, TollRoadsManager tollRoadsManager) {
    // Rejects a null presenter from the module with a NullPointerException instead of returning
    // it.
    return Preconditions.checkNotNullFromProvides(instance.provideTollRoadsEditVehiclePresenter(tollRoadsManager));
  }
}
