/*
 * Registers a subcomponent factory for CustomerSupportFragment in the class-keyed injector map.
 * Injecting that fragment then builds a subcomponent with the contact-us screen module, which
 * supplies the customer support presenter. The private constructor keeps this abstract module from
 * being instantiated.
 */
package com.quanerex.app.screen.contactus;

import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease.CustomerSupportFragmentSubcomponent
          .class
)
public abstract class ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease {
  private ContactUsModule_ProvideCustomerSupportFragment$app__prodRelease() {}

  /**
   * Keyed by the fragment class, so a second binding for the same class would make the graph fail
   * to build.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomerSupportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomerSupportFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ContactUsModule.ContactUsScreenModule.class)
  public interface CustomerSupportFragmentSubcomponent
      extends AndroidInjector<CustomerSupportFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerSupportFragment> {}
  }
}
