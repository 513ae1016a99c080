/*
 * Assigns the presenter field of a MainCarsFragment under Dagger's MembersInjector contract. At
 * injection time, injectMembers takes a presenter from the stored Provider and passes it to the
 * static injectPresenter, which writes the field in place.
 */
package com.quanerex.app.screen.main.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainCarsFragment_MembersInjector implements MembersInjector<MainCarsFragment> {
  private final Provider<MainCarsContract.Presenter> presenterProvider;

  public MainCarsFragment_MembersInjector(Provider<MainCarsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainCarsFragment> create(
      Provider<MainCarsContract.Presenter> presenterProvider) {
    return new MainCarsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainCarsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainCarsFragment instance,
      MainCarsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
