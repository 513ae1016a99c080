/*
 * Injects SettingsAdvancedFragment: its presenter field receives one
 * SettingsAdvancedContract.Presenter per injectMembers call, taken from presenterProvider and
 * assigned by injectPresenter.
 */
package com.quanerex.app.screen.settings.advanced;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsAdvancedFragment_MembersInjector implements
        MembersInjector<SettingsAdvancedFragment> {
  private final Provider<SettingsAdvancedContract.Presenter> presenterProvider;

  public SettingsAdvancedFragment_MembersInjector(
      Provider<SettingsAdvancedContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingsAdvancedFragment> create(
      Provider<SettingsAdvancedContract.Presenter> presenterProvider) {
    return new SettingsAdvancedFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingsAdvancedFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable on its own to set a known presenter without any Provider. It performs a plain field
   * write, so a second call replaces the first presenter.
   */
  public static void injectPresenter(SettingsAdvancedFragment instance,
      SettingsAdvancedContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
