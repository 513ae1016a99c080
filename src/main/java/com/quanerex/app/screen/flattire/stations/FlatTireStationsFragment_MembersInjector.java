package com.quanerex.app.screen.flattire.stations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlatTireStationsFragment_MembersInjector implements
        MembersInjector<FlatTireStationsFragment> {
  private final Provider<FlatTireStationsContract.Presenter> presenterProvider;

  public FlatTireStationsFragment_MembersInjector(
      Provider<FlatTireStationsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlatTireStationsFragment> create(
      Provider<FlatTireStationsContract.Presenter> presenterProvider) {
    return new FlatTireStationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlatTireStationsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FlatTireStationsFragment instance,
      FlatTireStationsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
