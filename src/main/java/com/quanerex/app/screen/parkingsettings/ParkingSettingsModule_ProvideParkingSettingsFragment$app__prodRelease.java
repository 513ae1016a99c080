/*
 * Registers ParkingSettingsFragment with dagger.android. The fragment's subcomponent factory is
 * bound into a map keyed by the fragment class, and the subcomponent installs
 * ParkingSettingsScreenModule, so the bindings that module provides are available when that
 * fragment is injected.
 */
package com.quanerex.app.screen.parkingsettings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParkingSettingsModule_ProvideParkingSettingsFragment$app__prodRelease.ParkingSettingsFragmentSubcomponent.class
)
public abstract class ParkingSettingsModule_ProvideParkingSettingsFragment$app__prodRelease {
  /**
   * The private constructor keeps this abstract class from being subclassed or created, because it
   * only holds binding declarations.
   */
  private ParkingSettingsModule_ProvideParkingSettingsFragment$app__prodRelease() {
  }

  @Binds
  @ClassKey(ParkingSettingsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        ParkingSettingsModule.ParkingSettingsScreenModule.class,
      }
  )
  public interface ParkingSettingsFragmentSubcomponent extends AndroidInjector<ParkingSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingSettingsFragment> {
    }
  }
}
