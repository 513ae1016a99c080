/*
 * Registers MainDestinationsFragment with Dagger-android. The class-keyed map entry points to the
 * factory of a subcomponent built with MainDestinationsModule, and that subcomponent injects the
 * fragment's members.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.destinations.MainDestinationsFragment;
import com.quanerex.app.screen.main.destinations.MainDestinationsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ProvideMainDestinationsFragment$app__prodRelease.MainDestinationsFragmentSubcomponent.class)
public abstract class MainModule_ProvideMainDestinationsFragment$app__prodRelease {

  private MainModule_ProvideMainDestinationsFragment$app__prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainDestinationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainDestinationsFragmentSubcomponent.Factory builder);

  /**
   * Bindings from MainDestinationsModule are visible only inside this subcomponent, along with
   * what its parent offers. A new subcomponent is created for each injection of a fragment
   * instance.
   */
  @Subcomponent(modules = MainDestinationsModule.class)
  public interface MainDestinationsFragmentSubcomponent extends AndroidInjector<MainDestinationsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainDestinationsFragment> {

    }
  }
}
