/*
 * Connects SettingsGeneralFragment to injection. The fragment class keys an entry whose value is
 * the subcomponent factory, and that subcomponent installs SettingsModule.SettingsGeneralModule
 * for the fragment's presenter.
 */
package com.quanerex.app.screen.settings;

import com.quanerex.app.screen.settings.general.SettingsGeneralFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsModule_ProvideSettingsGeneralFragment$app__prodRelease.SettingsGeneralFragmentSubcomponent.class
)
public abstract class SettingsModule_ProvideSettingsGeneralFragment$app__prodRelease {
  private SettingsModule_ProvideSettingsGeneralFragment$app__prodRelease() {}

  /**
   * The map's value type is the wildcard AndroidInjector.Factory, so factories for different
   * fragment types fit in the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsGeneralFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsGeneralFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = SettingsModule.SettingsGeneralModule.class
  )
  public interface SettingsGeneralFragmentSubcomponent extends AndroidInjector<SettingsGeneralFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsGeneralFragment> {}
  }
}
