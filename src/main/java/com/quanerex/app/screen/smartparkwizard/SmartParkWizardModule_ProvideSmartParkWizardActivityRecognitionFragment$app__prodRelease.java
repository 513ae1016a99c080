/*
 * Binds an injector factory for SmartParkWizardActivityRecognitionFragment into the class-keyed
 * map used by the dispatching injector. Injecting that fragment creates a subcomponent that
 * installs SmartParkWizardActivityRecognitionModule. From that module comes the
 * activity-recognition presenter the fragment receives.
 */
package com.quanerex.app.screen.smartparkwizard;

import com.quanerex.app.screen.smartparkwizard.activityrecognition.SmartParkWizardActivityRecognitionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease.SmartParkWizardActivityRecognitionFragmentSubcomponent.class)
public abstract class SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease {
  private SmartParkWizardModule_ProvideSmartParkWizardActivityRecognitionFragment$app__prodRelease(
      ) {}

  /**
   * The subcomponent's factory interface is the value bound here. Its key must match the
   * fragment's runtime class for the lookup to succeed.
   */
  @Binds
  @IntoMap
  @ClassKey(SmartParkWizardActivityRecognitionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SmartParkWizardActivityRecognitionFragmentSubcomponent.Factory builder);

  /**
   * Only SmartParkWizardActivityRecognitionModule is listed, so bindings the fragment needs beyond
   * that module must come from the parent component.
   */
  @Subcomponent(modules = {
      SmartParkWizardModule.SmartParkWizardActivityRecognitionModule.class
  })
  public interface SmartParkWizardActivityRecognitionFragmentSubcomponent extends AndroidInjector<SmartParkWizardActivityRecognitionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SmartParkWizardActivityRecognitionFragment> {
    }
  }
}
