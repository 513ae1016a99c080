/*
 * Sets up a Dagger subcomponent that injects UpsellActivity from UpsellModule and registers its
 * factory in the class-keyed map that dagger.android reads to find an activity's injector.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.upsell.UpsellActivity;
import com.quanerex.app.screen.upsell.UpsellModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This binds UpsellActivity with UpsellModule.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindUpsellActivity$app__prodRelease.UpsellActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUpsellActivity$app__prodRelease {
  private ActivityBuilder_BindUpsellActivity$app__prodRelease() {}

  @Subcomponent(
      modules = UpsellModule.class
  )
  public interface UpsellActivitySubcomponent extends AndroidInjector<UpsellActivity> {
    /**
     * The factory receives the activity instance, and the subcomponent it creates can supply that
     * instance to UpsellModule's bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpsellActivity> {}
  }

  /**
   * Keyed by UpsellActivity.class, so the injector map holds one entry for this activity.
   */
  @ClassKey(UpsellActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UpsellActivitySubcomponent.Factory builder) ;
}
