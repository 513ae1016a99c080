/*
 * Fills in the presenter of a SmartParkWizardActivityRecognitionFragment. The constructor and
 * create keep a Provider of SmartParkWizardActivityRecognitionContract.Presenter, and
 * injectMembers gets one instance from it per call before handing it to injectPresenter.
 */
package com.quanerex.app.screen.smartparkwizard.activityrecognition;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartParkWizardActivityRecognitionFragment_MembersInjector implements
        MembersInjector<SmartParkWizardActivityRecognitionFragment> {
  private final Provider<SmartParkWizardActivityRecognitionContract.Presenter> presenterProvider;

  public SmartParkWizardActivityRecognitionFragment_MembersInjector(
      Provider<SmartParkWizardActivityRecognitionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmartParkWizardActivityRecognitionFragment> create(
      Provider<SmartParkWizardActivityRecognitionContract.Presenter> presenterProvider) {
    return new SmartParkWizardActivityRecognitionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmartParkWizardActivityRecognitionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SmartParkWizardActivityRecognitionFragment instance,
      SmartParkWizardActivityRecognitionContract.Presenter presenter) {
    // Written straight into the fragment's field with no check, so any presenter the fragment
    // already held, with its state, is dropped when injection runs again.
    instance.presenter = presenter;
  }
}
