/*
 * Dagger members injector for StarterCancelParkingFragment. create or the constructor stores the
 * presenter Provider, and injectMembers fetches a presenter from it on each call and writes it
 * through injectPresenter. Nothing is fetched before injection, and the provider's binding decides
 * whether repeated calls share one presenter.
 */
package com.quanerex.app.screen.starter.pushflow.cancelparking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StarterCancelParkingFragment_MembersInjector implements
        MembersInjector<StarterCancelParkingFragment> {
  private final Provider<StarterCancelParkingContract.Presenter> presenterProvider;

  public StarterCancelParkingFragment_MembersInjector(
      Provider<StarterCancelParkingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StarterCancelParkingFragment> create(
      Provider<StarterCancelParkingContract.Presenter> presenterProvider) {
    return new StarterCancelParkingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StarterCancelParkingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the fragment field in place, so that field has to stay non-private.
   */
  public static void injectPresenter(StarterCancelParkingFragment instance,
      StarterCancelParkingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
