/*
 * Declares how EditBusinessProfileFragment gets injected. The @Binds method puts this
 * subcomponent's factory into the injector-factory map, keyed by the fragment's class. The
 * subcomponent installs EditBusinessProfileModule for the fragment's bindings. A dispatching
 * injector finds the factory by the fragment's class and uses it to create the subcomponent.
 */
package com.quanerex.app.screen.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link
 * com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileFragment}.
 */
@dagger.Module(subcomponents = ProfileModule_ProvideBusinessFragment$app__prodRelease.EditBusinessProfileFragmentSubcomponent.class)
public abstract class ProfileModule_ProvideBusinessFragment$app__prodRelease {
  /**
   * The private constructor blocks instantiation, since the class only carries binding
   * declarations.
   */
  private ProfileModule_ProvideBusinessFragment$app__prodRelease() {}

  /**
   * Maps the fragment class to its subcomponent factory in the injector factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory (EditBusinessProfileFragmentSubcomponent.Factory builder);

  /**
   * Injects the fragment using {@link ProfileModule.EditBusinessProfileModule}.
   */
  @Subcomponent(modules = ProfileModule.EditBusinessProfileModule.class)
  public interface EditBusinessProfileFragmentSubcomponent extends AndroidInjector<com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileFragment> {
    /**
     * The framework implements this factory, and its create method takes the fragment instance to
     * be injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileFragment>{}
  }
}
