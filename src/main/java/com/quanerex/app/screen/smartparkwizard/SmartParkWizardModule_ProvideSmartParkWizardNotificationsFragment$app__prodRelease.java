/*
 * Makes SmartParkWizardNotificationsFragment injectable through the dispatching injector. It binds
 * a subcomponent factory into the class-keyed injector map and declares a subcomponent whose
 * single module is NotificationsModule. That module supplies the notifications presenter built
 * from the fragment.
 */
package com.quanerex.app.screen.smartparkwizard;

import com.quanerex.app.screen.smartparkwizard.notifications.SmartParkWizardNotificationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease.SmartParkWizardNotificationsFragmentSubcomponent.class)
public abstract class SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease {
  private SmartParkWizardModule_ProvideSmartParkWizardNotificationsFragment$app__prodRelease() {}

  /**
   * Injection of the notifications fragment fails at lookup if this map entry is missing from the
   * component the fragment's injector dispatches through.
   */
  @Binds
  @IntoMap
  @ClassKey(SmartParkWizardNotificationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmartParkWizardNotificationsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      SmartParkWizardModule.NotificationsModule.class
  })
  public interface SmartParkWizardNotificationsFragmentSubcomponent extends AndroidInjector<SmartParkWizardNotificationsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmartParkWizardNotificationsFragment> {
    }
  }
}
