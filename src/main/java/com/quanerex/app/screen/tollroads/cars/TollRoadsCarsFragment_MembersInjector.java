/*
 * Dagger injector that sets TollRoadsCarsFragment's presenter. The Provider stored by create or
 * the constructor is asked once per injectMembers call, so no presenter exists before injection.
 * injectPresenter assigns the result to the fragment's non-private field.
 */
package com.quanerex.app.screen.tollroads.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TollRoadsCarsFragment_MembersInjector implements
        MembersInjector<TollRoadsCarsFragment> {
  private final Provider<TollRoadsCarsContract.Presenter> presenterProvider;

  public TollRoadsCarsFragment_MembersInjector(
      Provider<TollRoadsCarsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TollRoadsCarsFragment> create(
      Provider<TollRoadsCarsContract.Presenter> presenterProvider) {
    return new TollRoadsCarsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TollRoadsCarsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TollRoadsCarsFragment instance,
      TollRoadsCarsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
