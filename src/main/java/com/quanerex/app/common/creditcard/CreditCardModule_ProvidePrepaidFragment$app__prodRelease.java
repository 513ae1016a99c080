/*
 * Registers a subcomponent for PrepaidFragment and adds its factory to the class-keyed map of
 * AndroidInjector factories. Each PrepaidFragment injection builds a subcomponent with
 * CreditCardModule.PrepaidModule, which provides the prepaid presenter from a PaymentManager and
 * an InfoManager.
 */
package com.quanerex.app.common.creditcard;

import com.quanerex.app.common.creditcard.prepaid.PrepaidFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CreditCardModule_ProvidePrepaidFragment$app__prodRelease.PrepaidFragmentSubcomponent.class)
public abstract class CreditCardModule_ProvidePrepaidFragment$app__prodRelease {
  /**
   * Private constructor keeps this declaration-only module from being instantiated.
   */
  private CreditCardModule_ProvidePrepaidFragment$app__prodRelease() {}

  @Subcomponent(
      modules = {
          CreditCardModule.PrepaidModule.class
      }
  )
  public interface PrepaidFragmentSubcomponent extends AndroidInjector<PrepaidFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrepaidFragment> {}
  }

  /**
   * The map entry is keyed by PrepaidFragment.class, so this factory is chosen only for that key.
   */
  @ClassKey(PrepaidFragment.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrepaidFragmentSubcomponent.Factory builder) ;
}
