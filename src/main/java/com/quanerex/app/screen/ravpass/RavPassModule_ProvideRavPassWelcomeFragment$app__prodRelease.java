/*
 * Lets dagger.android inject a RavPassWelcomeFragment. The nested subcomponent's factory is placed
 * in the class-keyed injector map. Each subcomponent it creates includes
 * RavPassModule.RavPasWelcomeModule, the source of the welcome presenter.
 */
package com.quanerex.app.screen.ravpass;

import com.quanerex.app.screen.ravpass.welcome.RavPassWelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease.RavPassWelcomeFragmentSubcomponent.class)
public abstract class RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private RavPassModule_ProvideRavPassWelcomeFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RavPassWelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RavPassWelcomeFragmentSubcomponent.Factory builder);

  /**
   * The module named here must match the one the presenter factory reads from,
   * RavPasWelcomeModule.
   */
  @Subcomponent(
      modules = RavPassModule.RavPasWelcomeModule.class
  )
  public interface RavPassWelcomeFragmentSubcomponent extends AndroidInjector<RavPassWelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RavPassWelcomeFragment> {}
  }
}
