/*
 * Supplies the edit-vehicle presenter to Dagger by delegating to the nested edit-vehicle module's
 * provides method. Each get() pulls a CarWashManager and an InfoManager from their providers at
 * call time. It passes them, with the stored module instance, to the static helper, which rejects
 * a null result.
 */
package com.quanerex.app.screen.carwash;

import com.quanerex.app.screen.carwash.editvehicle.CarWashEditVehicleContract;
import com.melveno.shared.carwash.manager.CarWashManager;
import com.melveno.shared.info.manager.InfoManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarWashModule_CarWashEditVehicleModule_ProvideCarWashEditVehiclePresenterFactory implements Factory<CarWashEditVehicleContract.Presenter> {
  private final CarWashModule.CarWashEditVehicleModule module;

  private final Provider<CarWashManager> carWashManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  public CarWashModule_CarWashEditVehicleModule_ProvideCarWashEditVehiclePresenterFactory(
      CarWashModule.CarWashEditVehicleModule module, Provider<CarWashManager> carWashManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.carWashManagerProvider = carWashManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public CarWashEditVehicleContract.Presenter get() {
    // Providers are resolved on every call, not in the constructor, so this factory caches nothing
    // and each get() reflects whatever its providers currently return.
    return provideCarWashEditVehiclePresenter(module, carWashManagerProvider.get(), infoManagerProvider.get());
  }

  public static CarWashModule_CarWashEditVehicleModule_ProvideCarWashEditVehiclePresenterFactory create(
      CarWashModule.CarWashEditVehicleModule module,
      Provider<CarWashManager> carWashManagerProvider, Provider<InfoManager> infoManagerProvider) {
    return new CarWashModule_CarWashEditVehicleModule_ProvideCarWashEditVehiclePresenterFactory(module, carWashManagerProvider, infoManagerProvider);
  }

  /**
   * Static so that code already holding the module and both managers can build the presenter
   * without a factory instance.
   */
  public static CarWashEditVehicleContract.Presenter provideCarWashEditVehiclePresenter(
      CarWashModule.CarWashEditVehicleModule module, CarWashManager carWashManager,
      InfoManager infoManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null presenter fails here rather than at first use.
    return Preconditions.checkNotNullFromProvides(module.provideCarWashEditVehiclePresenter(carWashManager, infoManager));
  }
}
