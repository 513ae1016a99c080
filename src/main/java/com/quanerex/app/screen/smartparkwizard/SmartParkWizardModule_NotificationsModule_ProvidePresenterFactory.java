/*
 * Supplies the presenter for the wizard's notifications step. get() fetches the current
 * SmartParkWizardNotificationsFragment from its provider and passes it to
 * NotificationsModule.providePresenter through the static providePresenter. That static method can
 * also be called directly with an explicit module and fragment, and on both paths a null result
 * raises a NullPointerException.
 */
package com.quanerex.app.screen.smartparkwizard;

import com.quanerex.app.screen.smartparkwizard.notifications.SmartParkWizardNotificationsContract;
import com.quanerex.app.screen.smartparkwizard.notifications.SmartParkWizardNotificationsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartParkWizardModule_NotificationsModule_ProvidePresenterFactory implements Factory<SmartParkWizardNotificationsContract.Presenter> {
  private final SmartParkWizardModule.NotificationsModule module;

  private final Provider<SmartParkWizardNotificationsFragment> fragmentProvider;

  public SmartParkWizardModule_NotificationsModule_ProvidePresenterFactory(
      SmartParkWizardModule.NotificationsModule module,
      Provider<SmartParkWizardNotificationsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SmartParkWizardNotificationsContract.Presenter get() {
    // The fragment is requested anew on each call, so the presenter is built around whatever
    // fragment the provider returns at that moment.
    return providePresenter(module, fragmentProvider.get());
  }

  public static SmartParkWizardModule_NotificationsModule_ProvidePresenterFactory create(
      SmartParkWizardModule.NotificationsModule module,
      Provider<SmartParkWizardNotificationsFragment> fragmentProvider) {
    return new SmartParkWizardModule_NotificationsModule_ProvidePresenterFactory(module, fragmentProvider);
  }

  public static SmartParkWizardNotificationsContract.Presenter providePresenter(
      SmartParkWizardModule.NotificationsModule module,
      SmartParkWizardNotificationsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter(fragment));
  }
}
