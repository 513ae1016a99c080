/*
 * Wires a SmartParkWizardAdvancedPermissionsFragment to its presenter: injectMembers requests one
 * SmartParkWizardAdvancedPermissionsContract.Presenter from presenterProvider and stores it on the
 * fragment through the static injectPresenter.
 */
package com.quanerex.app.screen.smartparkwizard.advancedpermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartParkWizardAdvancedPermissionsFragment_MembersInjector implements
        MembersInjector<SmartParkWizardAdvancedPermissionsFragment> {
  /**
   * Final and set once in the constructor. The injector keeps no presenter, only this Provider,
   * and asks it afresh on each injectMembers call, so injecting two fragments makes two requests.
   */
  private final Provider<SmartParkWizardAdvancedPermissionsContract.Presenter> presenterProvider;

  public SmartParkWizardAdvancedPermissionsFragment_MembersInjector(
      Provider<SmartParkWizardAdvancedPermissionsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmartParkWizardAdvancedPermissionsFragment> create(
      Provider<SmartParkWizardAdvancedPermissionsContract.Presenter> presenterProvider) {
    return new SmartParkWizardAdvancedPermissionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmartParkWizardAdvancedPermissionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SmartParkWizardAdvancedPermissionsFragment instance,
      SmartParkWizardAdvancedPermissionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
