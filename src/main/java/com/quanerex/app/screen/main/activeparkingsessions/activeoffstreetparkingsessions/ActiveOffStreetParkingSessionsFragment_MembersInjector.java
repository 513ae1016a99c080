/*
 * Sets the presenter field on an ActiveOffStreetParkingSessionsFragment that already exists,
 * following Dagger's MembersInjector contract. The constructor and create only keep the Provider.
 * At injection time, injectMembers asks the Provider for a presenter and passes it to the static
 * injectPresenter, which assigns the field directly, so that field has to stay visible to this
 * package.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveOffStreetParkingSessionsFragment_MembersInjector implements
        MembersInjector<ActiveOffStreetParkingSessionsFragment> {
  private final Provider<ActiveOffStreetParkingSessionsContract.Presenter> presenterProvider;

  public ActiveOffStreetParkingSessionsFragment_MembersInjector(
      Provider<ActiveOffStreetParkingSessionsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveOffStreetParkingSessionsFragment> create(
      Provider<ActiveOffStreetParkingSessionsContract.Presenter> presenterProvider) {
    return new ActiveOffStreetParkingSessionsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActiveOffStreetParkingSessionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ActiveOffStreetParkingSessionsFragment instance,
      ActiveOffStreetParkingSessionsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
