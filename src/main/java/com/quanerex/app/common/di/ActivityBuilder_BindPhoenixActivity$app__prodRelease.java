/*
 * Connects PhoenixActivity to dagger.android by adding a class-keyed entry to the injector factory
 * map. The factory behind that entry creates a PhoenixActivitySubcomponent per injection, which
 * fills the activity's fields from PhoenixModule and the parent graph.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.phoenix.PhoenixActivity;
import com.quanerex.app.screen.phoenix.PhoenixModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindPhoenixActivity$app__prodRelease.PhoenixActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPhoenixActivity$app__prodRelease {

  private ActivityBuilder_BindPhoenixActivity$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(PhoenixActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoenixActivitySubcomponent.Factory builder);

  @Subcomponent(modules = PhoenixModule.class)
  public interface PhoenixActivitySubcomponent extends AndroidInjector<PhoenixActivity> {

    /**
     * create takes the activity instance and binds it into the subcomponent, so PhoenixModule may
     * depend on the activity itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PhoenixActivity> {}
  }
}
