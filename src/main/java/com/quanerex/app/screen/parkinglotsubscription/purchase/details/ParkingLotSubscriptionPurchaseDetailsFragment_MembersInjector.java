package com.quanerex.app.screen.parkinglotsubscription.purchase.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParkingLotSubscriptionPurchaseDetailsFragment_MembersInjector implements
        MembersInjector<ParkingLotSubscriptionPurchaseDetailsFragment> {
  private final Provider<ParkingLotSubscriptionPurchaseDetailsContract.Presenter> presenterProvider;

  public ParkingLotSubscriptionPurchaseDetailsFragment_MembersInjector(
      Provider<ParkingLotSubscriptionPurchaseDetailsContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ParkingLotSubscriptionPurchaseDetailsFragment> create(
      Provider<ParkingLotSubscriptionPurchaseDetailsContract.Presenter> presenterProvider) {
    return new ParkingLotSubscriptionPurchaseDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ParkingLotSubscriptionPurchaseDetailsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ParkingLotSubscriptionPurchaseDetailsFragment instance,
      ParkingLotSubscriptionPurchaseDetailsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
