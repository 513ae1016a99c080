/*
 * Adds the factory of a subcomponent that injects ParkingLotSubscriptionPurchaseListFragment to
 * the class-keyed map of AndroidInjector factories. That subcomponent takes its bindings from the
 * nested list module.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase;

import com.quanerex.app.screen.parkinglotsubscription.purchase.list.ParkingLotSubscriptionPurchaseListFragment;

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
        ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease.ParkingLotSubscriptionPurchaseListFragmentSubcomponent.class)
public abstract
class ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease {
  /**
   * Private, so the class is never instantiated; it exists only for its annotations.
   */
  private ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseListFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ParkingLotSubscriptionPurchaseListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
          ParkingLotSubscriptionPurchaseListFragmentSubcomponent.Factory builder);

  /**
   * Installing the list module here makes the list presenter binding available when this fragment
   * is injected.
   */
  @Subcomponent(
      modules = ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseListModule.class
  )
  public interface ParkingLotSubscriptionPurchaseListFragmentSubcomponent extends AndroidInjector<ParkingLotSubscriptionPurchaseListFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotSubscriptionPurchaseListFragment> {
    }
  }
}
