/*
 * Registers TariffSelectionFragment with dagger.android by binding its subcomponent factory into
 * the injector map under the fragment's class key. The subcomponent pulls in
 * TariffSelectionModule, so the presenters that module provides are available when the fragment is
 * injected.
 */
package com.quanerex.app.screen.parkingtariffs;

import com.quanerex.app.screen.parkingtariffs.tariffselection.TariffSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease.TariffSelectionFragmentSubcomponent.class
)
public abstract class ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease {
  private ParkingTariffsModule_ProvideTariffSelectionFragment$app__prodRelease() {
  }

  @Binds
  @ClassKey(TariffSelectionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TariffSelectionFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent factory's create method is called with the fragment being injected, so each
   * injection gets a subcomponent bound to that one fragment instance.
   */
  @Subcomponent(
      modules = {
        ParkingTariffsModule.TariffSelectionModule.class,
      }
  )
  public interface TariffSelectionFragmentSubcomponent extends AndroidInjector<TariffSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TariffSelectionFragment> {
    }
  }
}
