/*
 * Fills the appManager field of a LegalInformationSelectionFragment with an AppManager from the
 * provider. Callers can go through injectMembers, or through the static injectAppManager if they
 * already hold an AppManager.
 */
package com.quanerex.app.screen.legalinformation.selection;

import com.melveno.shared.status.manager.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalInformationSelectionFragment_MembersInjector implements MembersInjector<LegalInformationSelectionFragment> {
  private final Provider<AppManager> appManagerProvider;

  public LegalInformationSelectionFragment_MembersInjector(
      Provider<AppManager> appManagerProvider) {
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LegalInformationSelectionFragment> create(
      Provider<AppManager> appManagerProvider) {
    return new LegalInformationSelectionFragment_MembersInjector(appManagerProvider);
  }

  @Override
  public void injectMembers(LegalInformationSelectionFragment instance) {
    injectAppManager(instance, appManagerProvider.get());
  }

  public static void injectAppManager(LegalInformationSelectionFragment instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
