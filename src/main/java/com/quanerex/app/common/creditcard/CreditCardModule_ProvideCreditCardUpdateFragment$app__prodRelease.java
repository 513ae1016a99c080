/*
 * Registers a subcomponent for CreditCardUpdateFragment and places its factory into the
 * class-keyed map of AndroidInjector factories. Injecting that fragment looks up this factory,
 * which builds a subcomponent carrying CreditCardModule.CreditCardUpdateModule, the module whose
 * presenter binding needs a PaymentManager.
 */
package com.quanerex.app.common.creditcard;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease.CreditCardUpdateFragmentSubcomponent.class)
public abstract class CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease {
  /**
   * Private constructor: the class only carries module declarations and is never instantiated.
   */
  private CreditCardModule_ProvideCreditCardUpdateFragment$app__prodRelease() {}

  @Subcomponent(
      modules = {
          CreditCardModule.CreditCardUpdateModule.class
      }
  )
  public interface CreditCardUpdateFragmentSubcomponent extends AndroidInjector<CreditCardUpdateFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardUpdateFragment> {}
  }

  @ClassKey(CreditCardUpdateFragment.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreditCardUpdateFragmentSubcomponent.Factory builder) ;
}
