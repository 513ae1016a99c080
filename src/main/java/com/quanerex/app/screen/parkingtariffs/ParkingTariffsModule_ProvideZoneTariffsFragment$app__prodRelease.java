/*
 * Registers ZoneTariffsFragment with dagger.android by binding its subcomponent factory into the
 * injector map, keyed by the fragment class. The subcomponent installs ZoneTariffsModule, so the
 * bindings of that module reach the fragment when it is injected.
 */
package com.quanerex.app.screen.parkingtariffs;

import com.quanerex.app.screen.parkingtariffs.zonetariffs.ZoneTariffsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease.ZoneTariffsFragmentSubcomponent.class
)
public abstract class ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease {
  private ParkingTariffsModule_ProvideZoneTariffsFragment$app__prodRelease() {
  }

  /**
   * The class key is what the dispatching injector looks up, so this entry is found by
   * ZoneTariffsFragment.class.
   */
  @Binds
  @ClassKey(ZoneTariffsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ZoneTariffsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
        ParkingTariffsModule.ZoneTariffsModule.class,
      }
  )
  public interface ZoneTariffsFragmentSubcomponent extends AndroidInjector<ZoneTariffsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ZoneTariffsFragment> {
    }
  }
}
