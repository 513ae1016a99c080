/*
 * Adds DynamicWebActivity to the class-keyed map of AndroidInjector factories, so injecting it
 * builds a DynamicWebActivitySubcomponent.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.web.activity.DynamicWebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindDynamicWebActivity$app__prodRelease.DynamicWebActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDynamicWebActivity$app__prodRelease {
  private ActivityBuilder_BindDynamicWebActivity$app__prodRelease() {}

  /**
   * With no modules listed, the activity receives only bindings visible from the parent graph.
   */
  @Subcomponent
  public interface DynamicWebActivitySubcomponent extends AndroidInjector<DynamicWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicWebActivity> {}
  }

  /**
   * Binds the Factory into the map under DynamicWebActivity.class.
   */
  @ClassKey(DynamicWebActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DynamicWebActivitySubcomponent.Factory builder) ;
}
