/*
 * Wires dagger.android so that a RavKavTransactionsFragment can be injected through its own
 * subcomponent, whose bindings come from RavKavModule.RavKavTransactionsModule.
 */
package com.quanerex.app.screen.ravkav;

import com.quanerex.app.screen.ravkav.transactions.RavKavTransactionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = RavKavModule_ProvideRavKavTransactionsFragment$app__prodRelease.RavKavTransactionsFragmentSubcomponent.class)
public abstract class RavKavModule_ProvideRavKavTransactionsFragment$app__prodRelease {
  private RavKavModule_ProvideRavKavTransactionsFragment$app__prodRelease() {}

  /**
   * Puts the subcomponent's factory into the injector map under the fragment's class, so injection
   * of that fragment looks up this factory by class.
   */
  @Binds
  @IntoMap
  @ClassKey(RavKavTransactionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RavKavTransactionsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = RavKavModule.RavKavTransactionsModule.class
  )
  public interface RavKavTransactionsFragmentSubcomponent extends AndroidInjector<RavKavTransactionsFragment> {
    /**
     * Builds one subcomponent for each fragment instance being injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RavKavTransactionsFragment> {}
  }
}
