/*
 * Registers FlatTireCarsFragment with Dagger's Android injection. The @IntoMap and @ClassKey
 * binding places the subcomponent factory in a map keyed by the fragment class, so a
 * DispatchingAndroidInjector can find it. The subcomponent installs FlatTireCarsModule, which
 * provides the cars presenter.
 */
package com.quanerex.app.screen.flattire;

import com.quanerex.app.screen.flattire.cars.FlatTireCarsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FlatTireModule_ProvideCarsFragment$app__prodRelease.FlatTireCarsFragmentSubcomponent.class})
public abstract class FlatTireModule_ProvideCarsFragment$app__prodRelease {
  // The private constructor prevents instantiation; the class exists only for its binding
  // annotations.
  private FlatTireModule_ProvideCarsFragment$app__prodRelease() {}

  // The key is the fragment class; registering another factory under the same key in that map
  // makes Dagger reject the graph.
  @Binds
  @IntoMap
  @ClassKey(FlatTireCarsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlatTireCarsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FlatTireModule.FlatTireCarsModule.class)
  public interface FlatTireCarsFragmentSubcomponent extends AndroidInjector<FlatTireCarsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlatTireCarsFragment> {}
  }
}
