/*
 * Adds the factory of a subcomponent that injects ParkingLotSubscriptionPurchaseResultFragment to
 * the class-keyed map of AndroidInjector factories. Unlike the other purchase subcomponents in
 * this package, it installs no module.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase;

import com.quanerex.app.screen.parkinglotsubscription.purchase.success.ParkingLotSubscriptionPurchaseResultFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, so that Dagger can generate `AndroidInjector` for this subcomponent.
 */
@dagger.Module(
    subcomponents =
        ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionSuccessfulPurchaseFragment$app__prodRelease.ParkingLotSubscriptionPurchaseResultFragmentSubcomponent.class)
public abstract
class ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionSuccessfulPurchaseFragment$app__prodRelease {
  /**
   * Private, so the class cannot be instantiated and serves only as a declaration holder.
   */
  private ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionSuccessfulPurchaseFragment$app__prodRelease() {}

  /**
   * The key is the result fragment's class, so that class is what the map lookup must use.
   */
  @Binds
  @IntoMap
  @ClassKey(ParkingLotSubscriptionPurchaseResultFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ParkingLotSubscriptionPurchaseResultFragmentSubcomponent.Factory builder);

  /**
   * With no modules listed, injecting this fragment can only use bindings that the enclosing
   * component already provides.
   */
  @Subcomponent
  public interface ParkingLotSubscriptionPurchaseResultFragmentSubcomponent extends AndroidInjector<ParkingLotSubscriptionPurchaseResultFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotSubscriptionPurchaseResultFragment> {
    }
  }
}
