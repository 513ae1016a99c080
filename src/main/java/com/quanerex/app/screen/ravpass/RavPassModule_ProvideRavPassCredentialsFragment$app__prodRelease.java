/*
 * Lets dagger.android inject a RavPassCredentialsFragment. The subcomponent factory is bound into
 * the injector map, keyed by the fragment's class. Each subcomponent it builds installs
 * RavPassCredentialsModule, so the credentials presenter can be provided there.
 */
package com.quanerex.app.screen.ravpass;

import com.quanerex.app.screen.ravpass.credentials.RavPassCredentialsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease.RavPassCredentialsFragmentSubcomponent.class)
public abstract class RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease {
  /**
   * Holds only abstract bindings, so it is never instantiated.
   */
  private RavPassModule_ProvideRavPassCredentialsFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RavPassCredentialsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RavPassCredentialsFragmentSubcomponent.Factory builder);

  /**
   * Bindings from RavPassCredentialsModule are visible only inside subcomponents created for this
   * fragment.
   */
  @Subcomponent(
      modules = RavPassModule.RavPassCredentialsModule.class
  )
  public interface RavPassCredentialsFragmentSubcomponent extends AndroidInjector<RavPassCredentialsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RavPassCredentialsFragment> {}
  }
}
