/*
 * Adds the factory of a subcomponent that injects ParkingLotSubscriptionPurchaseSummaryFragment to
 * the class-keyed map of AndroidInjector factories. That subcomponent gets its bindings from the
 * nested summary module.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase;

import com.quanerex.app.screen.parkinglotsubscription.purchase.summary.ParkingLotSubscriptionPurchaseSummaryFragment;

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
        ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseSummaryFragment$app__prodRelease.ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponent.class)
public abstract
class ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseSummaryFragment$app__prodRelease {
  /**
   * A private constructor with no body; the class is never instantiated.
   */
  private ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseSummaryFragment$app__prodRelease() {}

  /**
   * Files this subcomponent's factory under the summary fragment's class, so a lookup by that
   * class returns this factory and not one of the others in this package.
   */
  @Binds
  @IntoMap
  @ClassKey(ParkingLotSubscriptionPurchaseSummaryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponent.Factory builder);

  /**
   * Installing the summary module here makes the summary presenter binding reachable for this
   * fragment.
   */
  @Subcomponent(
      modules = ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseSummaryModule.class
  )
  public interface ParkingLotSubscriptionPurchaseSummaryFragmentSubcomponent extends AndroidInjector<ParkingLotSubscriptionPurchaseSummaryFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotSubscriptionPurchaseSummaryFragment> {
    }
  }
}
