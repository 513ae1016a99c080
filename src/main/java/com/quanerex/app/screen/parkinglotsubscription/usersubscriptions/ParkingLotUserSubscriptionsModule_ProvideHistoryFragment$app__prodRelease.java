/*
 * Declares a Dagger subcomponent for ParkingLotUserSubscriptionHistoryFragment, and binds its
 * factory into the injector map under that fragment's class. The subcomponent installs
 * HistoryModule, which provides the history presenter.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions;

import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.history.ParkingLotUserSubscriptionHistoryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease.ParkingLotUserSubscriptionHistoryFragmentSubcomponent.class
)
public abstract class ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease {
  /**
   * Private so the class, used only for its annotations, cannot be instantiated.
   */
  private ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease() {
  }

  // Registers the subcomponent factory as the injector for the fragment class.
  @Binds
  @IntoMap
  @ClassKey(ParkingLotUserSubscriptionHistoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingLotUserSubscriptionsModule_ProvideHistoryFragment$app__prodRelease.ParkingLotUserSubscriptionHistoryFragmentSubcomponent.Factory builder);

  /**
   * HistoryModule is available only inside this subcomponent, so its presenter is scoped to the
   * history fragment's injection.
   */
  @Subcomponent(
      modules = ParkingLotUserSubscriptionsModule.HistoryModule.class
  )
  public interface ParkingLotUserSubscriptionHistoryFragmentSubcomponent extends AndroidInjector<ParkingLotUserSubscriptionHistoryFragment> {
    /**
     * This factory is the value bound into the class-keyed map above.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotUserSubscriptionHistoryFragment> {
    }
  }
}
