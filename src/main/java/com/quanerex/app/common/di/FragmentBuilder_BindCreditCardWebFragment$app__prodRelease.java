/*
 * Makes CreditCardWebFragment injectable by binding its subcomponent factory into the class-keyed
 * map of AndroidInjector factories. The parent component that installs this module serves that
 * map.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.web.fragment.CreditCardWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      FragmentBuilder_BindCreditCardWebFragment$app__prodRelease.CreditCardWebFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindCreditCardWebFragment$app__prodRelease {
  private FragmentBuilder_BindCreditCardWebFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CreditCardWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreditCardWebFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, the fragment can only receive bindings from the parent graph.
   */
  @Subcomponent
  public interface CreditCardWebFragmentSubcomponent extends AndroidInjector<CreditCardWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardWebFragment> {}
  }
}
