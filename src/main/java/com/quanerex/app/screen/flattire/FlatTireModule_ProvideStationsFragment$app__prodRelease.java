/*
 * Registers FlatTireStationsFragment with Dagger's Android injection. A DispatchingAndroidInjector
 * finds the subcomponent factory under the fragment's class key. The subcomponent installs
 * FlatTireStationsModule, and it also makes the injected fragment instance available for the
 * stations presenter's fragment argument.
 */
package com.quanerex.app.screen.flattire;

import com.quanerex.app.screen.flattire.stations.FlatTireStationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FlatTireModule_ProvideStationsFragment$app__prodRelease.FlatTireStationsFragmentSubcomponent.class})
public abstract class FlatTireModule_ProvideStationsFragment$app__prodRelease {
  // The private constructor blocks instantiation; only the annotations are used.
  private FlatTireModule_ProvideStationsFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(FlatTireStationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlatTireStationsFragmentSubcomponent.Factory builder);

  // Because the subcomponent extends AndroidInjector of this fragment, the fragment passed to its
  // factory becomes a binding, which satisfies the presenter's fragment provider.
  @Subcomponent(modules = FlatTireModule.FlatTireStationsModule.class)
  public interface FlatTireStationsFragmentSubcomponent extends AndroidInjector<FlatTireStationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlatTireStationsFragment> {}
  }
}
