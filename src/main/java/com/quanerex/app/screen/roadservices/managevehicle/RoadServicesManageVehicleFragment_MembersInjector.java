/*
 * Hands a RoadServicesManageVehicleFragment its presenter: each injectMembers call reads one
 * RoadServicesManageVehicleContract.Presenter from the stored Provider and writes it with
 * injectPresenter.
 */
package com.quanerex.app.screen.roadservices.managevehicle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoadServicesManageVehicleFragment_MembersInjector implements
        MembersInjector<RoadServicesManageVehicleFragment> {
  private final Provider<RoadServicesManageVehicleContract.Presenter> presenterProvider;

  public RoadServicesManageVehicleFragment_MembersInjector(
      Provider<RoadServicesManageVehicleContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoadServicesManageVehicleFragment> create(
      Provider<RoadServicesManageVehicleContract.Presenter> presenterProvider) {
    return new RoadServicesManageVehicleFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoadServicesManageVehicleFragment instance) {
    // Provider.get() runs here on every call, not in create or the constructor, so building the
    // injector never builds a presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(RoadServicesManageVehicleFragment instance,
      RoadServicesManageVehicleContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
