/*
 * Registers a Dagger Android injector for CarWashStationsFragment. The subcomponent installs
 * CarWashModule.CarWashStationsModule, and its factory is bound into the injector map under the
 * fragment's class.
 */
package com.quanerex.app.screen.carwash;

import com.quanerex.app.screen.carwash.stations.CarWashStationsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CarWashModule_ProvideCarWashStationsFragment$app__prodRelease.CarWashStationsFragmentSubcomponent.class
)
public abstract class CarWashModule_ProvideCarWashStationsFragment$app__prodRelease {
  private CarWashModule_ProvideCarWashStationsFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CarWashStationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarWashStationsFragmentSubcomponent.Factory builder);

  /**
   * The stations presenter needs the fragment instance. Because this subcomponent is created for
   * one fragment being injected, that fragment can be supplied to the module from here.
   */
  @Subcomponent(
      modules = CarWashModule.CarWashStationsModule.class
  )
  public interface CarWashStationsFragmentSubcomponent extends AndroidInjector<CarWashStationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarWashStationsFragment> {
    }
  }
}
