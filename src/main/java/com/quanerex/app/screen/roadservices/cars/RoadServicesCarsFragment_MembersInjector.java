/*
 * Sets the @Inject presenter property of RoadServicesCarsFragment: injectMembers takes a
 * RoadServicesCarsContract.Presenter from the Provider and stores it through injectPresenter.
 */
package com.quanerex.app.screen.roadservices.cars;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoadServicesCarsFragment_MembersInjector implements
        MembersInjector<RoadServicesCarsFragment> {
  private final Provider<RoadServicesCarsContract.Presenter> presenterProvider;

  public RoadServicesCarsFragment_MembersInjector(
      Provider<RoadServicesCarsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoadServicesCarsFragment> create(
      Provider<RoadServicesCarsContract.Presenter> presenterProvider) {
    return new RoadServicesCarsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoadServicesCarsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RoadServicesCarsFragment instance,
      RoadServicesCarsContract.Presenter presenter) {
    // The fragment's onViewCreated, onResume and onDestroyView all use this presenter, so
    // injection has to happen before the view is created, or the lateinit property throws on
    // access.
    instance.presenter = presenter;
  }
}
