/*
 * Wires TollRoadsActivity into dagger.android through a class-keyed factory entry. The factory
 * creates a TollRoadsActivitySubcomponent that injects the activity's fields from TollRoadsModule
 * and the parent graph.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.tollroads.TollRoadsActivity;
import com.quanerex.app.screen.tollroads.TollRoadsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindTollRoadsActivity$app__prodRelease.TollRoadsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindTollRoadsActivity$app__prodRelease {

  private ActivityBuilder_BindTollRoadsActivity$app__prodRelease() {}

  /**
   * The parameter is the subcomponent's factory, which Dagger can supply because the subcomponent
   * is listed in the module annotation above.
   */
  @Binds
  @IntoMap
  @ClassKey(TollRoadsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TollRoadsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = TollRoadsModule.class)
  public interface TollRoadsActivitySubcomponent extends AndroidInjector<TollRoadsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TollRoadsActivity> {}
  }
}
