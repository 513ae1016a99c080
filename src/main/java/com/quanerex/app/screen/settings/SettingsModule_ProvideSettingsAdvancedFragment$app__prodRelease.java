/*
 * Lets SettingsAdvancedFragment be injected. Its subcomponent factory is bound into the
 * class-keyed injector map, and the subcomponent uses SettingsModule.SettingsAdvancedModule to
 * provide what the fragment needs.
 */
package com.quanerex.app.screen.settings;

import com.quanerex.app.screen.settings.advanced.SettingsAdvancedFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease.SettingsAdvancedFragmentSubcomponent.class
)
public abstract class SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease {
  private SettingsModule_ProvideSettingsAdvancedFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsAdvancedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsAdvancedFragmentSubcomponent.Factory builder);

  /**
   * Each SettingsAdvancedFragment injection goes through this subcomponent, so bindings from
   * SettingsAdvancedModule are available inside it.
   */
  @Subcomponent(
    modules = SettingsModule.SettingsAdvancedModule.class
  )
  public interface SettingsAdvancedFragmentSubcomponent extends AndroidInjector<SettingsAdvancedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsAdvancedFragment> {}
  }
}
