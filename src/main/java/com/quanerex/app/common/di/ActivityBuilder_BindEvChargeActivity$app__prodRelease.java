/*
 * Adds EvChargeActivity to the class-keyed map of AndroidInjector factories. Each injection of
 * that activity builds an EvChargeActivitySubcomponent that layers EvChargeModule bindings over
 * the parent graph.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.evcharge.EvChargeActivity;
import com.quanerex.app.screen.evcharge.EvChargeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindEvChargeActivity$app__prodRelease.EvChargeActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEvChargeActivity$app__prodRelease {
  /**
   * Private constructor: the class exists only for its declarations.
   */
  private ActivityBuilder_BindEvChargeActivity$app__prodRelease() {}

  @Subcomponent(
      modules = {
          EvChargeModule.class
      }
  )
  public interface EvChargeActivitySubcomponent extends AndroidInjector<EvChargeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvChargeActivity> {}
  }

  @ClassKey(EvChargeActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EvChargeActivitySubcomponent.Factory builder) ;
}
