/*
 * Adds CarFinderActivity to the class-keyed map of AndroidInjector factories. Each injection of
 * that activity builds a CarFinderActivitySubcomponent with CarFinderModule bindings on top of the
 * parent graph.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.carfinder.CarFinderActivity;
import com.quanerex.app.screen.carfinder.CarFinderModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCarFinderActivity$app__prodRelease.CarFinderActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCarFinderActivity$app__prodRelease {
  /**
   * Private constructor: the class is only read for its module declarations.
   */
  private ActivityBuilder_BindCarFinderActivity$app__prodRelease() {}

  @Subcomponent(
      modules = {
          CarFinderModule.class
      }
  )
  public interface CarFinderActivitySubcomponent extends AndroidInjector<CarFinderActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CarFinderActivity> {}
  }

  /**
   * The map entry is keyed by CarFinderActivity.class and holds this subcomponent's Factory.
   */
  @ClassKey(CarFinderActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CarFinderActivitySubcomponent.Factory builder) ;
}
