/*
 * Dagger members injector for the smart park fragment. It keeps one presenter Provider;
 * injectMembers fetches a presenter from it on every call and passes it to injectPresenter, which
 * assigns the fragment's presenter field.
 */
package com.quanerex.app.screen.main.smartpark;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainSmartParkFragment_MembersInjector implements
        MembersInjector<MainSmartParkFragment> {
  private final Provider<MainSmartParkContract.Presenter> presenterProvider;

  public MainSmartParkFragment_MembersInjector(
      Provider<MainSmartParkContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainSmartParkFragment> create(
      Provider<MainSmartParkContract.Presenter> presenterProvider) {
    return new MainSmartParkFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainSmartParkFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Can be called directly with an existing presenter.
   */
  public static void injectPresenter(MainSmartParkFragment instance,
      MainSmartParkContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
