/*
 * Sets the presenter field on an ActiveOnStreetParkingSessionsFragment after it exists, following
 * Dagger's MembersInjector contract. create and the constructor store only the Provider. Each
 * injectMembers call draws a presenter from it and hands it to the static injectPresenter, which
 * writes the field directly and can also be called on its own with a ready presenter.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeonstreetparkingsessions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveOnStreetParkingSessionsFragment_MembersInjector implements
        MembersInjector<ActiveOnStreetParkingSessionsFragment> {
  private final Provider<ActiveOnStreetParkingSessionsContract.Presenter> presenterProvider;

  public ActiveOnStreetParkingSessionsFragment_MembersInjector(
      Provider<ActiveOnStreetParkingSessionsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveOnStreetParkingSessionsFragment> create(
      Provider<ActiveOnStreetParkingSessionsContract.Presenter> presenterProvider) {
    return new ActiveOnStreetParkingSessionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActiveOnStreetParkingSessionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActiveOnStreetParkingSessionsFragment instance,
      ActiveOnStreetParkingSessionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
