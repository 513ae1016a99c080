/*
 * Populates SettingsGeneralFragment's presenter: create wraps a Provider of
 * SettingsGeneralContract.Presenter, and injectMembers fetches from it and delegates the
 * assignment to injectPresenter.
 */
package com.quanerex.app.screen.settings.general;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsGeneralFragment_MembersInjector implements
        MembersInjector<SettingsGeneralFragment> {
  private final Provider<SettingsGeneralContract.Presenter> presenterProvider;

  public SettingsGeneralFragment_MembersInjector(
      Provider<SettingsGeneralContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsGeneralFragment> create(
      Provider<SettingsGeneralContract.Presenter> presenterProvider) {
    return new SettingsGeneralFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsGeneralFragment instance) {
    // Nothing is cached between calls. Each injection asks the Provider again, so whether
    // fragments share one presenter depends entirely on how the Provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SettingsGeneralFragment instance,
      SettingsGeneralContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
