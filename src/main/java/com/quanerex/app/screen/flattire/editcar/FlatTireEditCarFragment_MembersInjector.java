/*
 * Fills in the presenter of a FlatTireEditCarFragment. The Provider from the constructor or create
 * is the only state; injectMembers calls get() on it once per injection and passes the result to
 * injectPresenter, which sets the presenter field directly and so needs it visible.
 */
package com.quanerex.app.screen.flattire.editcar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlatTireEditCarFragment_MembersInjector implements
        MembersInjector<FlatTireEditCarFragment> {
  private final Provider<FlatTireEditCarContract.Presenter> presenterProvider;

  public FlatTireEditCarFragment_MembersInjector(
      Provider<FlatTireEditCarContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlatTireEditCarFragment> create(
      Provider<FlatTireEditCarContract.Presenter> presenterProvider) {
    return new FlatTireEditCarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlatTireEditCarFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(FlatTireEditCarFragment instance,
      FlatTireEditCarContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
