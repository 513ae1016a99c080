/*
 * Lets dagger.android inject a RavKavWelcomeFragment. The subcomponent factory below is added to
 * the class-keyed injector map. Looking up RavKavWelcomeFragment's class yields this factory,
 * which builds a subcomponent that injects the fragment.
 */
package com.quanerex.app.screen.ravkav;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RavKavModule_ProvideRavKavWelcomeFragment$app__prodRelease.RavKavWelcomeFragmentSubcomponent.class)
public abstract class RavKavModule_ProvideRavKavWelcomeFragment$app__prodRelease {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private RavKavModule_ProvideRavKavWelcomeFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RavKavWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RavKavWelcomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RavKavWelcomeFragmentSubcomponent extends AndroidInjector<RavKavWelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RavKavWelcomeFragment> {}
  }
}
