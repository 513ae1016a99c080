/*
 * Gives a FlatTireCarsFragment its presenter. Only the Provider is kept; each injectMembers call
 * takes a presenter from it and passes it to the static injectPresenter, which writes the
 * presenter field directly, so that field must not be private.
 */
package com.quanerex.app.screen.flattire.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlatTireCarsFragment_MembersInjector implements
        MembersInjector<FlatTireCarsFragment> {
  private final Provider<FlatTireCarsContract.Presenter> presenterProvider;

  public FlatTireCarsFragment_MembersInjector(
      Provider<FlatTireCarsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlatTireCarsFragment> create(
      Provider<FlatTireCarsContract.Presenter> presenterProvider) {
    return new FlatTireCarsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlatTireCarsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FlatTireCarsFragment instance,
      FlatTireCarsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
