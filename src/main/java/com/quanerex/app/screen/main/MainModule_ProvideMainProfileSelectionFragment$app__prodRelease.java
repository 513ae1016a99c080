/*
 * Registers MainProfileSelectionFragment with Dagger-android. Its class keys a map entry holding
 * the factory of a subcomponent built with MainProfileSelectionModule, which performs the
 * fragment's member injection.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.profileselection.MainProfileSelectionFragment;
import com.quanerex.app.screen.main.profileselection.MainProfileSelectionModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ProvideMainProfileSelectionFragment$app__prodRelease.MainProfileSelectionFragmentSubcomponent.class)
public abstract class MainModule_ProvideMainProfileSelectionFragment$app__prodRelease {

  private MainModule_ProvideMainProfileSelectionFragment$app__prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainProfileSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainProfileSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = MainProfileSelectionModule.class)
  public interface MainProfileSelectionFragmentSubcomponent extends AndroidInjector<MainProfileSelectionFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainProfileSelectionFragment> {

    }
  }
}
