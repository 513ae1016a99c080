/*
 * Registers how PhoenixDateSelectionFragment gets injected: a subcomponent carrying
 * PhoenixDateSelectionModule, whose factory is bound into a map keyed by the fragment class. An
 * injector looking up that class creates the subcomponent, which makes the date-selection
 * presenter available to the fragment.
 */
package com.quanerex.app.screen.phoenix;

import com.quanerex.app.screen.phoenix.dateselection.PhoenixDateSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease.PhoenixDateSelectionFragmentSubcomponent.class
)
public abstract class PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease {
  private PhoenixModule_ProvidePhoenixDateSelectionFragment$app__prodRelease() {
  }

  @Subcomponent(
    modules = PhoenixModule.PhoenixDateSelectionModule.class
  )

  public interface PhoenixDateSelectionFragmentSubcomponent extends AndroidInjector<PhoenixDateSelectionFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PhoenixDateSelectionFragment> {
    }
  }

  /**
   * Without this map entry, injecting the fragment would find no factory for its class.
   */
  @Binds
  @IntoMap
  @ClassKey(PhoenixDateSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PhoenixDateSelectionFragmentSubcomponent.Factory builder);
}
