/*
 * Provides SmartParkWizardNotificationsFragment with its presenter: injectMembers takes a
 * SmartParkWizardNotificationsContract.Presenter from the Provider passed to create and hands it
 * to injectPresenter, which sets the fragment's field.
 */
package com.quanerex.app.screen.smartparkwizard.notifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartParkWizardNotificationsFragment_MembersInjector implements
        MembersInjector<SmartParkWizardNotificationsFragment> {
  private final Provider<SmartParkWizardNotificationsContract.Presenter> presenterProvider;

  public SmartParkWizardNotificationsFragment_MembersInjector(
      Provider<SmartParkWizardNotificationsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmartParkWizardNotificationsFragment> create(
      Provider<SmartParkWizardNotificationsContract.Presenter> presenterProvider) {
    return new SmartParkWizardNotificationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmartParkWizardNotificationsFragment instance) {
    // Each call triggers a fresh Provider lookup. The injector keeps nothing between calls, so one
    // injector can serve many fragments, each getting whatever the Provider returns at that
    // moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SmartParkWizardNotificationsFragment instance,
      SmartParkWizardNotificationsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
