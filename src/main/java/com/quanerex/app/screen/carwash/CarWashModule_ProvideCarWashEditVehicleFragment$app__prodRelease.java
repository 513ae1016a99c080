/*
 * Registers a Dagger Android injector for CarWashEditVehicleFragment. The nested subcomponent
 * installs CarWashModule.CarWashEditVehicleModule, so injecting the fragment can reach the edit
 * vehicle presenter. Its factory is bound into a map under the fragment's class.
 */
package com.quanerex.app.screen.carwash;

import com.quanerex.app.screen.carwash.editvehicle.CarWashEditVehicleFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease.CarWashEditVehicleFragmentSubcomponent.class
)
public abstract class CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease {
  private CarWashModule_ProvideCarWashEditVehicleFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CarWashEditVehicleFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarWashEditVehicleFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CarWashModule.CarWashEditVehicleModule.class
  )
  public interface CarWashEditVehicleFragmentSubcomponent extends AndroidInjector<CarWashEditVehicleFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarWashEditVehicleFragment> {
    }
  }
}
