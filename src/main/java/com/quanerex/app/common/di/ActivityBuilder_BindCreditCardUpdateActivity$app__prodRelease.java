/*
 * Adds CreditCardUpdateActivity to the class-keyed map of AndroidInjector factories. Injecting it
 * builds a subcomponent that includes the whole CreditCardModule, unlike the fragment
 * subcomponents, which each take only one nested module of it.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.creditcard.CreditCardModule;
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindCreditCardUpdateActivity$app__prodRelease.CreditCardUpdateActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCreditCardUpdateActivity$app__prodRelease {
  /**
   * Private constructor: the class only carries declarations.
   */
  private ActivityBuilder_BindCreditCardUpdateActivity$app__prodRelease() {}

  @Subcomponent(
      modules = {
          CreditCardModule.class
      }
  )
  public interface CreditCardUpdateActivitySubcomponent extends AndroidInjector<CreditCardUpdateActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreditCardUpdateActivity> {}
  }

  /**
   * The map entry is keyed by CreditCardUpdateActivity.class and holds this subcomponent's
   * Factory.
   */
  @ClassKey(CreditCardUpdateActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreditCardUpdateActivitySubcomponent.Factory builder) ;
}
