/*
 * Lets dagger.android inject a RavKavSelectionFragment. The nested subcomponent's factory is
 * placed in the class-keyed map of injector factories. When a RavKavSelectionFragment requests
 * injection, its class selects this factory, which creates a subcomponent that injects that
 * fragment.
 */
package com.quanerex.app.screen.ravkav;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease.RavKavSelectionFragmentSubcomponent.class)
public abstract class RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private RavKavModule_ProvideRavKavSelectionFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RavKavSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RavKavSelectionFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RavKavSelectionFragmentSubcomponent extends AndroidInjector<RavKavSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RavKavSelectionFragment> {}
  }
}
