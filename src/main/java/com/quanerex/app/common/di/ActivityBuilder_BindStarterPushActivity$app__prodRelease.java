/*
 * Makes StarterPushActivity injectable. The activity's class keys an entry in the injector factory
 * map, and the factory creates a subcomponent per injection whose graph adds StarterPushModule to
 * the parent's bindings.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.starter.pushflow.StarterPushActivity;
import com.quanerex.app.screen.starter.pushflow.StarterPushModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindStarterPushActivity$app__prodRelease.StarterPushActivitySubcomponent.class)
public abstract class ActivityBuilder_BindStarterPushActivity$app__prodRelease {

  private ActivityBuilder_BindStarterPushActivity$app__prodRelease() {}

  /**
   * Without this binding the map has no entry for StarterPushActivity, and injecting it fails at
   * run time because no injector factory is found for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(StarterPushActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StarterPushActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      StarterPushModule.class,
  })
  public interface StarterPushActivitySubcomponent extends AndroidInjector<StarterPushActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StarterPushActivity> {}
  }
}
