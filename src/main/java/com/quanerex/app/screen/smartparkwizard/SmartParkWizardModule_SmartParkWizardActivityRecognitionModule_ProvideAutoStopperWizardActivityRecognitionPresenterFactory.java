/*
 * Provides the presenter for the wizard's activity-recognition step. It passes a
 * SmartParkWizardActivityRecognitionFragment to the module method
 * provideAutoStopperWizardActivityRecognitionPresenter. The module is stored as an instance and
 * the fragment as a provider that get() queries on each call. The static method performs the
 * module call plus a null check, so it can be used without a factory instance. create simply
 * forwards to the constructor with the same two arguments.
 */
package com.quanerex.app.screen.smartparkwizard;

import com.quanerex.app.screen.smartparkwizard.activityrecognition.SmartParkWizardActivityRecognitionContract;
import com.quanerex.app.screen.smartparkwizard.activityrecognition.SmartParkWizardActivityRecognitionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartParkWizardModule_SmartParkWizardActivityRecognitionModule_ProvideAutoStopperWizardActivityRecognitionPresenterFactory implements Factory<SmartParkWizardActivityRecognitionContract.Presenter> {
  private final SmartParkWizardModule.SmartParkWizardActivityRecognitionModule module;

  private final Provider<SmartParkWizardActivityRecognitionFragment> fragmentProvider;

  public SmartParkWizardModule_SmartParkWizardActivityRecognitionModule_ProvideAutoStopperWizardActivityRecognitionPresenterFactory(
      SmartParkWizardModule.SmartParkWizardActivityRecognitionModule module,
      Provider<SmartParkWizardActivityRecognitionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SmartParkWizardActivityRecognitionContract.Presenter get() {
    // A new fragment lookup happens on every call, and no presenter is cached here, so each get()
    // asks the module for a presenter again.
    return provideAutoStopperWizardActivityRecognitionPresenter(module, fragmentProvider.get());
  }

  public static SmartParkWizardModule_SmartParkWizardActivityRecognitionModule_ProvideAutoStopperWizardActivityRecognitionPresenterFactory create(
      SmartParkWizardModule.SmartParkWizardActivityRecognitionModule module,
      Provider<SmartParkWizardActivityRecognitionFragment> fragmentProvider) {
    return new SmartParkWizardModule_SmartParkWizardActivityRecognitionModule_ProvideAutoStopperWizardActivityRecognitionPresenterFactory(module, fragmentProvider);
  }

  public static SmartParkWizardActivityRecognitionContract.Presenter provideAutoStopperWizardActivityRecognitionPresenter(
      SmartParkWizardModule.SmartParkWizardActivityRecognitionModule module,
      SmartParkWizardActivityRecognitionFragment fragment) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of handing the null to the caller.
    return Preconditions.checkNotNullFromProvides(module.provideAutoStopperWizardActivityRecognitionPresenter(fragment));
  }
}
