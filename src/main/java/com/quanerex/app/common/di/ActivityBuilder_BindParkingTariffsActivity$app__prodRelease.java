/*
 * Wires ParkingTariffsActivity into dagger.android. Injecting the activity looks up its class in a
 * map of injector factories, and the entry this module adds creates a fresh subcomponent that
 * builds the activity's dependencies from ParkingTariffsModule plus the parent graph.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.parkingtariffs.ParkingTariffsActivity;
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindParkingTariffsActivity$app__prodRelease.ParkingTariffsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindParkingTariffsActivity$app__prodRelease {

  private ActivityBuilder_BindParkingTariffsActivity$app__prodRelease() {}

  /**
   * If another module also binds the ParkingTariffsActivity class key in the same map, Dagger
   * fails the build with a duplicate map key error.
   */
  @Binds
  @IntoMap
  @ClassKey(ParkingTariffsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingTariffsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {ParkingTariffsModule.class})
  public interface ParkingTariffsActivitySubcomponent
      extends AndroidInjector<ParkingTariffsActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingTariffsActivity> {}
  }
}
