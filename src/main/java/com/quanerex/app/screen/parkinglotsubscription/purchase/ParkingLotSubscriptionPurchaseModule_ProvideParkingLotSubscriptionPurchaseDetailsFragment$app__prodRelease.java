/*
 * Adds the factory of a subcomponent that injects ParkingLotSubscriptionPurchaseDetailsFragment to
 * the class-keyed map of AndroidInjector factories. That subcomponent draws its bindings from the
 * nested details module.
 */
package com.quanerex.app.screen.parkinglotsubscription.purchase;

import com.quanerex.app.screen.parkinglotsubscription.purchase.details.ParkingLotSubscriptionPurchaseDetailsFragment;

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
        ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease.ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponent.class)
public abstract
class ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease {
  /**
   * The private constructor keeps the class from being instantiated; it only carries declarations.
   */
  private ParkingLotSubscriptionPurchaseModule_ProvideParkingLotSubscriptionPurchaseDetailsFragment$app__prodRelease() {}

  /**
   * Files the subcomponent's factory under the fragment's class, so looking that class up in the
   * map finds it. A second entry with the same key would clash.
   */
  @Binds
  @IntoMap
  @ClassKey(ParkingLotSubscriptionPurchaseDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = ParkingLotSubscriptionPurchaseModule.ParkingLotSubscriptionPurchaseDetailsModule.class
  )
  public interface ParkingLotSubscriptionPurchaseDetailsFragmentSubcomponent extends AndroidInjector<ParkingLotSubscriptionPurchaseDetailsFragment> {

    /**
     * Declares no methods of its own and relies on the create method inherited from
     * AndroidInjector.Factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotSubscriptionPurchaseDetailsFragment> {
    }
  }
}
