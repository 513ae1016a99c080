/*
 * Registers a subcomponent factory for CustomerSupportAppFeedbackFragment in the class-keyed
 * injector map. Its subcomponent installs the same contact-us screen module as the customer
 * support fragment, so both fragments obtain their presenter from that one provider method. The
 * private constructor keeps this abstract module from being instantiated.
 */
package com.quanerex.app.screen.contactus;

import com.quanerex.app.screen.contactus.contactuscustomersupport.CustomerSupportAppFeedbackFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease
          .CustomerSupportAppFeedbackFragmentSubcomponent.class
)
public abstract class ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease {
  private ContactUsModule_ProvideCustomerSupportFeedBackFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(CustomerSupportAppFeedbackFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomerSupportAppFeedbackFragmentSubcomponent.Factory builder);

  /**
   * This module is shared with the customer support fragment's subcomponent, so a change to its
   * presenter binding affects both screens.
   */
  @Subcomponent(modules = ContactUsModule.ContactUsScreenModule.class)
  public interface CustomerSupportAppFeedbackFragmentSubcomponent
      extends AndroidInjector<CustomerSupportAppFeedbackFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomerSupportAppFeedbackFragment> {}
  }
}
