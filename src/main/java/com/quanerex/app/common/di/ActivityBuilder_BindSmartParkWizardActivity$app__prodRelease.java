/*
 * Wires SmartParkWizardActivity into dagger.android. This module declares the activity's
 * subcomponent over SmartParkWizardModule and adds the subcomponent's factory to the class-keyed
 * injector factory map, which is consulted when the activity requests injection.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.smartparkwizard.SmartParkWizardActivity;
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSmartParkWizardActivity$app__prodRelease.SmartParkWizardActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSmartParkWizardActivity$app__prodRelease {

  private ActivityBuilder_BindSmartParkWizardActivity$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SmartParkWizardActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmartParkWizardActivitySubcomponent.Factory builder);

  @Subcomponent(modules = {
      SmartParkWizardModule.class,
  })
  public interface SmartParkWizardActivitySubcomponent extends AndroidInjector<SmartParkWizardActivity> {
    // Dagger implements this interface. Its create method, inherited from AndroidInjector.Factory,
    // receives the activity and returns the injector.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmartParkWizardActivity> {}
  }
}
