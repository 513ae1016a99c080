/*
 * Registers a Dagger Android injector for CarWashCarsFragment. The subcomponent below installs
 * CarWashModule.CarWashCarModule, and its factory is put into a map keyed by the fragment class,
 * where Dagger Android finds it when that fragment is injected.
 */
package com.quanerex.app.screen.carwash;

import com.quanerex.app.screen.carwash.cars.CarWashCarsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CarWashModule_ProvideCarWashCarsFragment$app__prodRelease.CarWashCarsFragmentSubcomponent.class
)
public abstract class CarWashModule_ProvideCarWashCarsFragment$app__prodRelease {
  private CarWashModule_ProvideCarWashCarsFragment$app__prodRelease() {}

  /**
   * Without this map entry, the cars fragment would have no injector and could not receive its
   * presenter.
   */
  @Binds
  @IntoMap
  @ClassKey(CarWashCarsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarWashCarsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = CarWashModule.CarWashCarModule.class
  )
  public interface CarWashCarsFragmentSubcomponent extends AndroidInjector<CarWashCarsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarWashCarsFragment> {
    }
  }
}
