/*
 * Gives a ParkingLotSubscriptionPurchaseListFragment its presenter under Dagger's MembersInjector
 * contract. The constructor and create both keep the Provider; each injectMembers call asks it for
 * a presenter and hands that to injectPresenter, which callers can also use directly when they
 * already hold one.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotSubscriptionPurchaseListFragment_MembersInjector implements
        MembersInjector<ParkingLotSubscriptionPurchaseListFragment> {
  private final Provider<ParkingLotSubscriptionPurchaseListContract.Presenter> presenterProvider;

  public ParkingLotSubscriptionPurchaseListFragment_MembersInjector(
      Provider<ParkingLotSubscriptionPurchaseListContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotSubscriptionPurchaseListFragment> create(
      Provider<ParkingLotSubscriptionPurchaseListContract.Presenter> presenterProvider) {
    return new ParkingLotSubscriptionPurchaseListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotSubscriptionPurchaseListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingLotSubscriptionPurchaseListFragment instance,
      ParkingLotSubscriptionPurchaseListContract.Presenter presenter) {
    // A null instance throws NullPointerException here, and a null presenter is stored unchecked.
    instance.presenter = presenter;
  }
}
