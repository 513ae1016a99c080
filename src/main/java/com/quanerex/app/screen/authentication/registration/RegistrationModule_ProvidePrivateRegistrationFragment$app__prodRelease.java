/*
 * Makes PrivateRegistrationFragment injectable through dagger.android. It declares a subcomponent
 * for the fragment, configured by RegistrationModule's nested PrivateRegistrationModule, and puts
 * that subcomponent's factory into the injector map under the fragment's class.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.screen.authentication.registration.privateuser.PrivateRegistrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease.PrivateRegistrationFragmentSubcomponent.class
)
public abstract class RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease {
  /**
   * The class holds only abstract bindings and is never instantiated.
   */
  private RegistrationModule_ProvidePrivateRegistrationFragment$app__prodRelease() {
  }

  /**
   * The map entry is found by the fragment's exact runtime class during injection.
   */
  @Binds
  @IntoMap
  @ClassKey(PrivateRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PrivateRegistrationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = RegistrationModule.PrivateRegistrationModule.class)
  public interface PrivateRegistrationFragmentSubcomponent extends AndroidInjector<PrivateRegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivateRegistrationFragment> {}
  }

}
