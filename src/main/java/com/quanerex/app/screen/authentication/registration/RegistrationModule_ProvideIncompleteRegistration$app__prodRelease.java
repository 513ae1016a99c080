/*
 * Makes IncompleteSMBRegistrationFragment injectable through dagger.android. It declares a
 * fragment subcomponent configured by RegistrationModule's nested IncompleteSMBRegistrationModule,
 * and maps the fragment's class to that subcomponent's factory.
 */
package com.quanerex.app.screen.authentication.registration;

import com.quanerex.app.screen.authentication.registration.incompleteregistration.IncompleteSMBRegistrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegistrationModule_ProvideIncompleteRegistration$app__prodRelease.IncompleteSMBRegistrationFragmentSubcomponent.class
)
public abstract class RegistrationModule_ProvideIncompleteRegistration$app__prodRelease {
  /**
   * The class holds only abstract bindings and is never instantiated.
   */
  private RegistrationModule_ProvideIncompleteRegistration$app__prodRelease() {
  }

  /**
   * The class key means only an IncompleteSMBRegistrationFragment, and not a subclass, is routed
   * to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(IncompleteSMBRegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      IncompleteSMBRegistrationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = RegistrationModule.IncompleteSMBRegistrationModule.class)
  public interface IncompleteSMBRegistrationFragmentSubcomponent extends AndroidInjector<IncompleteSMBRegistrationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<IncompleteSMBRegistrationFragment> {}
  }

}
