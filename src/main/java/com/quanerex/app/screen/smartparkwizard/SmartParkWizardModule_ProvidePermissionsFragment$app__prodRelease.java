/*
 * Connects SmartParkWizardAdvancedPermissionsFragment to injection. It declares a subcomponent
 * that installs PermissionsModule and binds that subcomponent's factory into the class-keyed
 * injector map. The dispatching injector can then build the subcomponent whenever that fragment is
 * injected, and the fragment gets the permissions presenter built from the requirements and
 * account services managers.
 */
package com.quanerex.app.screen.smartparkwizard;

import com.quanerex.app.screen.smartparkwizard.advancedpermissions.SmartParkWizardAdvancedPermissionsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease.SmartParkWizardAdvancedPermissionsFragmentSubcomponent.class)
public abstract class SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease {
  private SmartParkWizardModule_ProvidePermissionsFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SmartParkWizardAdvancedPermissionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmartParkWizardAdvancedPermissionsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = {
      SmartParkWizardModule.PermissionsModule.class
  })
  public interface SmartParkWizardAdvancedPermissionsFragmentSubcomponent extends AndroidInjector<SmartParkWizardAdvancedPermissionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmartParkWizardAdvancedPermissionsFragment> {
    }
  }
}
