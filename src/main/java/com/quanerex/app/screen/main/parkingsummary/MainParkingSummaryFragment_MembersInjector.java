/*
 * Dagger members injector that fills the fragment's presenter field. It holds one presenter
 * Provider; injectMembers asks it for a presenter on each call and sets the field through the
 * static injectPresenter.
 */
package com.quanerex.app.screen.main.parkingsummary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainParkingSummaryFragment_MembersInjector implements
        MembersInjector<MainParkingSummaryFragment> {
  private final Provider<MainParkingSummaryContract.Presenter> presenterProvider;

  public MainParkingSummaryFragment_MembersInjector(
      Provider<MainParkingSummaryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainParkingSummaryFragment> create(
      Provider<MainParkingSummaryContract.Presenter> presenterProvider) {
    return new MainParkingSummaryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainParkingSummaryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already has a presenter can set the field without a provider.
   */
  public static void injectPresenter(MainParkingSummaryFragment instance,
      MainParkingSummaryContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
