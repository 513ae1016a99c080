/*
 * Declares a Dagger subcomponent for ParkingLotUserSubscriptionsListFragment, and binds its
 * factory into the injector map under that fragment's class. The subcomponent installs
 * ParkingLotMySubscriptionsListModule, so injecting the fragment pulls its list presenter from
 * that module.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions;

import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.list.ParkingLotUserSubscriptionsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease.ParkingLotUserSubscriptionsListFragmentSubcomponent.class
)
public abstract class ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease {
  /**
   * Private constructor; the class exists only to carry annotations for Dagger.
   */
  private ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease() {
  }

  // Registers the subcomponent factory as the injector for the fragment class.
  @Binds
  @IntoMap
  @ClassKey(ParkingLotUserSubscriptionsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingLotUserSubscriptionsModule_ProvideParkingLotMySubscriptionsListFragment$app__prodRelease.ParkingLotUserSubscriptionsListFragmentSubcomponent.Factory builder);

  /**
   * Limits ParkingLotMySubscriptionsListModule's bindings to injections of the list fragment.
   */
  @Subcomponent(
      modules = ParkingLotUserSubscriptionsModule.ParkingLotMySubscriptionsListModule.class
  )
  public interface ParkingLotUserSubscriptionsListFragmentSubcomponent extends AndroidInjector<ParkingLotUserSubscriptionsListFragment> {
    /**
     * Factory bound into the map above; each injection of the list fragment goes through it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotUserSubscriptionsListFragment> {
    }
  }
}
