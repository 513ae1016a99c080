/*
 * Adds CarWashActivity to the class-keyed map of AndroidInjector factories. Injecting it builds a
 * CarWashActivitySubcomponent that layers CarWashModule bindings over the parent graph.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.carwash.CarWashActivity;
import com.quanerex.app.screen.carwash.CarWashModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCarWashActivity$app__prodRelease.CarWashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCarWashActivity$app__prodRelease {
  /**
   * Private constructor: the class is never instantiated.
   */
  private ActivityBuilder_BindCarWashActivity$app__prodRelease() {}

  @Subcomponent(
      modules = {
          CarWashModule.class
      }
  )
  public interface CarWashActivitySubcomponent extends AndroidInjector<CarWashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarWashActivity> {}
  }

  @ClassKey(CarWashActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarWashActivitySubcomponent.Factory builder) ;
}
