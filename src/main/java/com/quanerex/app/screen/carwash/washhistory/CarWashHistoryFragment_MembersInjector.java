/*
 * Injects a CarWashHistoryFragment with a presenter obtained from a Provider. Building the
 * injector does not touch the provider; only injectMembers calls get.
 */
package com.quanerex.app.screen.carwash.washhistory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarWashHistoryFragment_MembersInjector implements
        MembersInjector<CarWashHistoryFragment> {
  private final Provider<CarWashHistoryContract.Presenter> presenterProvider;

  public CarWashHistoryFragment_MembersInjector(
      Provider<CarWashHistoryContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarWashHistoryFragment> create(
      Provider<CarWashHistoryContract.Presenter> presenterProvider) {
    return new CarWashHistoryFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarWashHistoryFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CarWashHistoryFragment instance,
      CarWashHistoryContract.Presenter presenter) {
    // A direct write to the fragment's field, which works with any presenter, including one built
    // by hand.
    instance.presenter = presenter;
  }
}
