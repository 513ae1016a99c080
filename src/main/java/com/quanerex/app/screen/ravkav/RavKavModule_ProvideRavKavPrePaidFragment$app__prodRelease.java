/*
 * Lets dagger.android inject a RavKavPrePaidFragment. The subcomponent factory declared below is
 * bound into the map of injector factories under the fragment's class. When the fragment asks to
 * be injected, that class is looked up in the map, and the factory builds a subcomponent that
 * fills in the fragment's fields.
 */
package com.quanerex.app.screen.ravkav;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RavKavModule_ProvideRavKavPrePaidFragment$app__prodRelease.RavKavPrePaidFragmentSubcomponent.class)
public abstract class RavKavModule_ProvideRavKavPrePaidFragment$app__prodRelease {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private RavKavModule_ProvideRavKavPrePaidFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RavKavPrePaidFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RavKavPrePaidFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RavKavPrePaidFragmentSubcomponent extends AndroidInjector<RavKavPrePaidFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RavKavPrePaidFragment> {}
  }
}
