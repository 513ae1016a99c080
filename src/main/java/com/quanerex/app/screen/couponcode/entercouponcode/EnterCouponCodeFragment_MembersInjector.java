/*
 * Supplies an EnterCouponCodeFragment with its presenter. The Provider is stored at construction;
 * every injectMembers call asks it for a presenter through get() and writes it into the fragment's
 * presenter field via injectPresenter, which needs that field to be reachable from this package.
 */
package com.quanerex.app.screen.couponcode.entercouponcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterCouponCodeFragment_MembersInjector implements
        MembersInjector<EnterCouponCodeFragment> {
  private final Provider<EnterCouponCodeContract.Presenter> presenterProvider;

  public EnterCouponCodeFragment_MembersInjector(
      Provider<EnterCouponCodeContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterCouponCodeFragment> create(
      Provider<EnterCouponCodeContract.Presenter> presenterProvider) {
    return new EnterCouponCodeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnterCouponCodeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EnterCouponCodeFragment instance,
      EnterCouponCodeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
