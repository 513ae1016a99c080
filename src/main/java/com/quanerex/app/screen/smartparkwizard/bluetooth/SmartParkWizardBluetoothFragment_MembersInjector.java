/*
 * Assigns the presenter of a SmartParkWizardBluetoothFragment from a stored Provider of
 * SmartParkWizardBluetoothContract.Presenter, with one get() per injectMembers call and
 * injectPresenter doing the field write.
 */
package com.quanerex.app.screen.smartparkwizard.bluetooth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartParkWizardBluetoothFragment_MembersInjector implements
        MembersInjector<SmartParkWizardBluetoothFragment> {
  private final Provider<SmartParkWizardBluetoothContract.Presenter> presenterProvider;

  public SmartParkWizardBluetoothFragment_MembersInjector(
      Provider<SmartParkWizardBluetoothContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmartParkWizardBluetoothFragment> create(
      Provider<SmartParkWizardBluetoothContract.Presenter> presenterProvider) {
    return new SmartParkWizardBluetoothFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmartParkWizardBluetoothFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Public and static, so code that already holds a presenter can set it without building this
   * injector. The fragment's presenter field must be reachable from this package for the
   * assignment to compile.
   */
  public static void injectPresenter(SmartParkWizardBluetoothFragment instance,
      SmartParkWizardBluetoothContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
