/*
 * Registers EvChargeStationInfoFragment with Dagger's Android injection. The @IntoMap and
 * @ClassKey binding puts the subcomponent's factory into a map keyed by the fragment class, where
 * a DispatchingAndroidInjector can look it up. The subcomponent installs
 * EvChargeStationInfoModule, so the fragment's presenter binding exists when the fragment is
 * injected.
 */
package com.quanerex.app.screen.evcharge;

import com.quanerex.app.screen.evcharge.stationinfo.EvChargeStationInfoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease.EvChargeStationInfoFragmentSubcomponent.class})
public abstract class EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease {
  // The private constructor blocks instantiation and subclassing; the class only carries binding
  // declarations.
  private EvChargeModule_ProvideEvChargeStationInfoFragment$app__prodRelease() {}

  // The map key is the fragment class. Binding a second factory under the same key in that map
  // makes Dagger reject the graph.
  @Binds
  @IntoMap
  @ClassKey(EvChargeStationInfoFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EvChargeStationInfoFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = EvChargeModule.EvChargeStationInfoModule.class)
  public interface EvChargeStationInfoFragmentSubcomponent extends AndroidInjector<EvChargeStationInfoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EvChargeStationInfoFragment> {}
  }
}
