package com.quanerex.app.screen.profile;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the injector subcomponent for {@link
 * com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileFragment}.
 */
@dagger.Module(subcomponents = ProfileModule_ProvidePrivateFragment$app__prodRelease.EditPrivateProfileFragmentSubcomponent.class)
public abstract class ProfileModule_ProvidePrivateFragment$app__prodRelease {
  /**
   * Never instantiated; only its annotations are read.
   */
  private ProfileModule_ProvidePrivateFragment$app__prodRelease() {}

  /**
   * Maps the fragment class to its subcomponent factory in the injector factory map.
   */
  @Binds
  @IntoMap
  @ClassKey(com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory (EditPrivateProfileFragmentSubcomponent.Factory builder);

  /**
   * Injects the fragment using {@link ProfileModule.EditPrivateProfileModule}.
   */
  @Subcomponent(modules = ProfileModule.EditPrivateProfileModule.class)
  public interface EditPrivateProfileFragmentSubcomponent extends AndroidInjector<com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileFragment> {
    /**
     * The ClassKey above must name the same fragment class this subcomponent injects, or lookups
     * for that fragment will fail.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileFragment>{}
  }
}
