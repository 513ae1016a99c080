/*
 * Registers how StarterPushWelcomeFragment is injected. The @Binds method maps
 * StarterPushWelcomeFragment.class to the nested subcomponent's Factory. That factory creates a
 * subcomponent backed by StarterPushModule.StarterPushWelcomeModule, and the subcomponent injects
 * the welcome fragment.
 */
package com.quanerex.app.screen.starter.pushflow;

import com.quanerex.app.screen.starter.pushflow.welcome.StarterPushWelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = StarterPushModule_ProvideStarterPushWelcomeFragment$app__prodRelease.StarterPushWelcomeFragmentSubcomponent.class)
public abstract class StarterPushModule_ProvideStarterPushWelcomeFragment$app__prodRelease {
  /**
   * The private constructor blocks instantiation, because the class only declares abstract
   * bindings.
   */
  private StarterPushModule_ProvideStarterPushWelcomeFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(StarterPushWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StarterPushWelcomeFragmentSubcomponent.Factory builder);

  /**
   * The welcome module listed here is where the welcome presenter's dependencies come from.
   */
  @Subcomponent(modules = StarterPushModule.StarterPushWelcomeModule.class)
  public interface StarterPushWelcomeFragmentSubcomponent extends AndroidInjector<StarterPushWelcomeFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StarterPushWelcomeFragment> {}
  }
}
