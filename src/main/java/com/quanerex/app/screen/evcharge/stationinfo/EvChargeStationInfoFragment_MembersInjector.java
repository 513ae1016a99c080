/*
 * Assigns the presenter of an EvChargeStationInfoFragment. create and the constructor keep the
 * Provider and nothing else; injectMembers pulls one presenter from it on each call and hands it
 * to injectPresenter, a static setter that writes the fragment's presenter field directly, so the
 * field cannot be private.
 */
package com.quanerex.app.screen.evcharge.stationinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvChargeStationInfoFragment_MembersInjector implements
        MembersInjector<EvChargeStationInfoFragment> {
  private final Provider<EvChargeStationInfoContract.Presenter> presenterProvider;

  public EvChargeStationInfoFragment_MembersInjector(
      Provider<EvChargeStationInfoContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvChargeStationInfoFragment> create(
      Provider<EvChargeStationInfoContract.Presenter> presenterProvider) {
    return new EvChargeStationInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EvChargeStationInfoFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EvChargeStationInfoFragment instance,
      EvChargeStationInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
