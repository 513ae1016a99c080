/*
 * Fills the presenter field of a PhoenixDateSelectionFragment. injectMembers fetches a presenter
 * from the provider and passes it to the static injectPresenter, which assigns the field directly.
 * That direct write requires the fragment's presenter field to be non-private.
 */
package com.quanerex.app.screen.phoenix.dateselection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoenixDateSelectionFragment_MembersInjector implements MembersInjector<PhoenixDateSelectionFragment> {
  private final Provider<PhoenixDateSelectionContract.Presenter> presenterProvider;

  public PhoenixDateSelectionFragment_MembersInjector(
      Provider<PhoenixDateSelectionContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoenixDateSelectionFragment> create(
      Provider<PhoenixDateSelectionContract.Presenter> presenterProvider) {
    return new PhoenixDateSelectionFragment_MembersInjector(presenterProvider);
  }

  /**
   * A fresh provider lookup happens on every call, so reinjecting the same fragment may replace
   * its presenter.
   */
  @Override
  public void injectMembers(PhoenixDateSelectionFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhoenixDateSelectionFragment instance,
      PhoenixDateSelectionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
