/*
 * Registers how ParkingSettingsActivity gets its dependencies. The module declares a per-activity
 * subcomponent and puts that subcomponent's factory into the map of injector factories keyed by
 * activity class, which dagger.android consults when the activity asks to be injected.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.parkingsettings.ParkingSettingsActivity;
import com.quanerex.app.screen.parkingsettings.ParkingSettingsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindParkingSettingsActivity$app__prodRelease.ParkingSettingsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindParkingSettingsActivity$app__prodRelease {

  /**
   * The private constructor stops the class from being instantiated, so Dagger uses only its
   * annotations.
   */
  private ActivityBuilder_BindParkingSettingsActivity$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ParkingSettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingSettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ParkingSettingsModule.class)
  public interface ParkingSettingsActivitySubcomponent extends AndroidInjector<ParkingSettingsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingSettingsActivity> {}
  }
}
