/*
 * Declares the RavKavActivity subcomponent and registers its factory under the activity's class
 * key. dagger.android finds that factory at injection time and builds the activity's dependencies
 * from RavKavModule.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.ravkav.RavKavActivity;
import com.quanerex.app.screen.ravkav.RavKavModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindRavKavActivity$app__prodRelease.RavKavActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRavKavActivity$app__prodRelease {

  private ActivityBuilder_BindRavKavActivity$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RavKavActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RavKavActivitySubcomponent.Factory builder);

  @Subcomponent(modules = RavKavModule.class)
  public interface RavKavActivitySubcomponent extends AndroidInjector<RavKavActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RavKavActivity> {}
  }
}
