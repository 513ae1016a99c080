/*
 * Adds CommonWebActivity to the class-keyed map of AndroidInjector factories, so injecting it
 * builds a CommonWebActivitySubcomponent.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.web.activity.CommonWebActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCommonWebActivity$app__prodRelease.CommonWebActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCommonWebActivity$app__prodRelease {
  private ActivityBuilder_BindCommonWebActivity$app__prodRelease() {}

  /**
   * No modules are listed, so only bindings exposed by the parent graph can reach this activity.
   */
  @Subcomponent
  public interface CommonWebActivitySubcomponent extends AndroidInjector<CommonWebActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CommonWebActivity> {}
  }

  /**
   * Binds the Factory into the map under CommonWebActivity.class.
   */
  @ClassKey(CommonWebActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CommonWebActivitySubcomponent.Factory builder) ;
}
