package com.quanerex.app.screen.carwash.stations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarWashStationsFragment_MembersInjector implements
        MembersInjector<CarWashStationsFragment> {
  private final Provider<CarWashStationsContract.Presenter> presenterProvider;

  public CarWashStationsFragment_MembersInjector(
      Provider<CarWashStationsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarWashStationsFragment> create(
      Provider<CarWashStationsContract.Presenter> presenterProvider) {
    return new CarWashStationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarWashStationsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CarWashStationsFragment instance,
      CarWashStationsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
