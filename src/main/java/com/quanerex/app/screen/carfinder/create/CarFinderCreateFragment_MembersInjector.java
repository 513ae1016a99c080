/*
 * Injects the CarFinderCreateFragment presenter from a Provider, which is queried once per
 * injectMembers call rather than when the injector is built.
 */
package com.quanerex.app.screen.carfinder.create;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarFinderCreateFragment_MembersInjector implements
        MembersInjector<CarFinderCreateFragment> {
  private final Provider<CarFinderCreateContract.Presenter> presenterProvider;

  public CarFinderCreateFragment_MembersInjector(
      Provider<CarFinderCreateContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarFinderCreateFragment> create(
      Provider<CarFinderCreateContract.Presenter> presenterProvider) {
    return new CarFinderCreateFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CarFinderCreateFragment instance) {
    // Must run before onViewCreated, where the fragment first uses its lateinit presenter:
    // viewCreated first, then the image-path lookups in init.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CarFinderCreateFragment instance,
      CarFinderCreateContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
