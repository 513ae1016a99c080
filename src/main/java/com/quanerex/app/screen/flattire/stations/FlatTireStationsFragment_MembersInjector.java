/*
 * Sets the presenter field of a FlatTireStationsFragment. injectMembers pulls one presenter from
 * the stored Provider on each call and hands it to the static injectPresenter, which writes the
 * field directly.
 */
package com.quanerex.app.screen.flattire.stations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlatTireStationsFragment_MembersInjector implements
        MembersInjector<FlatTireStationsFragment> {
  private final Provider<FlatTireStationsContact.Presenter> presenterProvider;

  public FlatTireStationsFragment_MembersInjector(
      Provider<FlatTireStationsContact.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlatTireStationsFragment> create(
      Provider<FlatTireStationsContact.Presenter> presenterProvider) {
    return new FlatTireStationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlatTireStationsFragment instance) {
    // A fresh get() runs for every injected fragment, so whether fragments share a presenter
    // depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FlatTireStationsFragment instance,
      FlatTireStationsContact.Presenter presenter) {
    instance.presenter = presenter;
  }
}
