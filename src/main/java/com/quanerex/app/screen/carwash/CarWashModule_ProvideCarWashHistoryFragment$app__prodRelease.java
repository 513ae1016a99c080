/*
 * Registers a Dagger Android injector for CarWashHistoryFragment. A subcomponent built with
 * CarWashModule.CarWashHistoryModule injects the fragment, and its factory is bound into the
 * injector map keyed by the fragment class.
 */
package com.quanerex.app.screen.carwash;

import com.quanerex.app.screen.carwash.washhistory.CarWashHistoryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease.CarWashHistoryFragmentSubcomponent.class
)
public abstract class CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease {
  private CarWashModule_ProvideCarWashHistoryFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CarWashHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarWashHistoryFragmentSubcomponent.Factory builder);

  /**
   * Scoping the history module to this subcomponent makes its presenter binding available only
   * while a CarWashHistoryFragment is being injected.
   */
  @Subcomponent(
      modules = CarWashModule.CarWashHistoryModule.class
  )
  public interface CarWashHistoryFragmentSubcomponent extends AndroidInjector<CarWashHistoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarWashHistoryFragment> {
    }
  }
}
