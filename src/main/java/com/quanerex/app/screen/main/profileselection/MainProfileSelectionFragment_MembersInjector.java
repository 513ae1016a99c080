/*
 * Dagger members injector for the profile selection fragment. The constructor and create both just
 * store the presenter Provider; each injectMembers call gets a presenter from it and assigns the
 * fragment's presenter field through injectPresenter.
 */
package com.quanerex.app.screen.main.profileselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainProfileSelectionFragment_MembersInjector implements
        MembersInjector<MainProfileSelectionFragment> {
  private final Provider<MainProfileSelectionContract.Presenter> presenterProvider;

  public MainProfileSelectionFragment_MembersInjector(
      Provider<MainProfileSelectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainProfileSelectionFragment> create(
      Provider<MainProfileSelectionContract.Presenter> presenterProvider) {
    return new MainProfileSelectionFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainProfileSelectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Usable on its own to set the field with a presenter obtained elsewhere.
   */
  public static void injectPresenter(MainProfileSelectionFragment instance,
      MainProfileSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
