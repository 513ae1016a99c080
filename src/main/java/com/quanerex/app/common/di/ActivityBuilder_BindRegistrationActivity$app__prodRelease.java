/*
 * Sets up injection for RegistrationActivity by registering a subcomponent factory under the
 * activity's class key. The subcomponent combines four modules into one graph, covering
 * registration, credit card, activity-level and product bindings, and that graph is created for
 * each injected activity.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.creditcard.CreditCardModule;
import com.quanerex.app.screen.authentication.registration.RegistrationActivity;
import com.quanerex.app.screen.authentication.registration.RegistrationActivityModule;
import com.quanerex.app.screen.authentication.registration.RegistrationModule;
import com.quanerex.app.screen.product.ProductModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindRegistrationActivity$app__prodRelease.RegistrationActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegistrationActivity$app__prodRelease {

  private ActivityBuilder_BindRegistrationActivity$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RegistrationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationActivitySubcomponent.Factory builder);

  /**
   * All four modules share one graph, so if two of them bind the same unqualified type, Dagger
   * fails the build. The trailing comma in the array is legal Java.
   */
  @Subcomponent(modules = {
      RegistrationModule.class,
      CreditCardModule.class,
      RegistrationActivityModule.class,
      ProductModule.class,
  })
  public interface RegistrationActivitySubcomponent extends AndroidInjector<RegistrationActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationActivity> {}
  }
}
