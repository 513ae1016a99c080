/*
 * Gives PrepareNewCarFragment its presenter. The provider is stored once. Each injectMembers call
 * takes a presenter from it and assigns it through the static setter, which also lets a caller set
 * a presenter of its own.
 */
package com.quanerex.app.common.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepareNewCarFragment_MembersInjector implements
        MembersInjector<PrepareNewCarFragment> {
  private final Provider<PrepareNewCarContract.Presenter> presenterProvider;

  public PrepareNewCarFragment_MembersInjector(
      Provider<PrepareNewCarContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PrepareNewCarFragment> create(
      Provider<PrepareNewCarContract.Presenter> presenterProvider) {
    return new PrepareNewCarFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PrepareNewCarFragment instance) {
    // Must run before the fragment first uses presenter, which is lateinit there.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PrepareNewCarFragment instance,
      PrepareNewCarContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
