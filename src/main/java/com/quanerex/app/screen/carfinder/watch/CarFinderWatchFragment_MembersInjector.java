/*
 * Places a CarFinderWatchContract presenter into a CarFinderWatchFragment. The injector keeps the
 * provider given to create or the constructor, and each injectMembers call obtains a presenter
 * from it and sets the fragment's field through injectPresenter.
 */
package com.quanerex.app.screen.carfinder.watch;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinderWatchFragment_MembersInjector implements
        MembersInjector<CarFinderWatchFragment> {
  private final Provider<CarFinderWatchContract.Presenter> presenterProvider;

  public CarFinderWatchFragment_MembersInjector(
      Provider<CarFinderWatchContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarFinderWatchFragment> create(
      Provider<CarFinderWatchContract.Presenter> presenterProvider) {
    return new CarFinderWatchFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarFinderWatchFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CarFinderWatchFragment instance,
      CarFinderWatchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
