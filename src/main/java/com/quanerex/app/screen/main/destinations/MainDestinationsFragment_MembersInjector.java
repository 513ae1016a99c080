/*
 * Gives an existing MainDestinationsFragment its presenter under Dagger's MembersInjector
 * contract. Only the Provider is kept at construction. Each time injectMembers runs, it asks the
 * Provider for a presenter and passes the result to the static injectPresenter, which assigns the
 * fragment's presenter field directly.
 */
package com.quanerex.app.screen.main.destinations;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDestinationsFragment_MembersInjector implements
        MembersInjector<MainDestinationsFragment> {
  private final Provider<MainDestinationsContract.Presenter> presenterProvider;

  public MainDestinationsFragment_MembersInjector(
      Provider<MainDestinationsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainDestinationsFragment> create(
      Provider<MainDestinationsContract.Presenter> presenterProvider) {
    return new MainDestinationsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MainDestinationsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MainDestinationsFragment instance,
      MainDestinationsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
