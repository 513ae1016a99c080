/*
 * Registers FlatTireEditCarFragment with Dagger's Android injection. Its subcomponent factory goes
 * into a map keyed by the fragment class, where a DispatchingAndroidInjector looks it up. The
 * subcomponent installs FlatTireEditCarModule, so the edit-car presenter is bound whenever that
 * fragment is injected.
 */
package com.quanerex.app.screen.flattire;

import com.quanerex.app.screen.flattire.editcar.FlatTireEditCarFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {FlatTireModule_ProvideEditCarFragment$app__prodRelease.FlatTireEditCarFragmentSubcomponent.class})
public abstract class FlatTireModule_ProvideEditCarFragment$app__prodRelease {
  // Private and never called; the class only holds binding declarations.
  private FlatTireModule_ProvideEditCarFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(FlatTireEditCarFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FlatTireEditCarFragmentSubcomponent.Factory builder);

  // The module listed here supplies the bindings available while this fragment is injected; a
  // presenter requested by the fragment must be bound through it or a parent.
  @Subcomponent(modules = FlatTireModule.FlatTireEditCarModule.class)
  public interface FlatTireEditCarFragmentSubcomponent extends AndroidInjector<FlatTireEditCarFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FlatTireEditCarFragment> {}
  }
}
