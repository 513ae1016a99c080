/*
 * Adds FlatTireActivity to the class-keyed map of AndroidInjector factories. Injecting it builds a
 * FlatTireActivitySubcomponent whose bindings come from FlatTireModule plus those of the parent
 * graph.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.flattire.FlatTireActivity;
import com.quanerex.app.screen.flattire.FlatTireModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindFlatTireActivity$app__prodRelease.FlatTireActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFlatTireActivity$app__prodRelease {
  /**
   * Private constructor: the class is never instantiated.
   */
  private ActivityBuilder_BindFlatTireActivity$app__prodRelease() {}

  @Subcomponent(
      modules = {
          FlatTireModule.class
      }
  )
  public interface FlatTireActivitySubcomponent extends AndroidInjector<FlatTireActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlatTireActivity> {}
  }

  /**
   * The map entry is keyed by FlatTireActivity.class and holds this subcomponent's Factory.
   */
  @ClassKey(FlatTireActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FlatTireActivitySubcomponent.Factory builder) ;
}
