/*
 * Registers SettingsActivity with dagger.android. It declares a subcomponent that uses
 * SettingsModule and places that subcomponent's factory in the injector factory map under the
 * SettingsActivity class.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.settings.SettingsActivity;
import com.quanerex.app.screen.settings.SettingsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSettingsActivity$app__prodRelease.SettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSettingsActivity$app__prodRelease {

  private ActivityBuilder_BindSettingsActivity$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  /**
   * Each injection calls the factory once, producing a separate subcomponent for that activity
   * instance.
   */
  @Subcomponent(modules = SettingsModule.class)
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    /**
     * Extending AndroidInjector.Factory gives create a parameter for the activity, which becomes a
     * binding inside the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
