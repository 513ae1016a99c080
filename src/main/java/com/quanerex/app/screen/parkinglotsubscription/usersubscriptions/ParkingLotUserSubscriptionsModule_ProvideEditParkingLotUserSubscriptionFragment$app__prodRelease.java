/*
 * Declares a Dagger subcomponent that injects EditParkingLotUserSubscriptionFragment, and binds
 * that subcomponent's factory into the map keyed by fragment class. The subcomponent installs
 * EditParkingLotUserSubscriptionModule, so the fragment's presenter comes from that module through
 * its factory.
 */
package com.quanerex.app.screen.parkinglotsubscription.usersubscriptions;

import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.editsubscription.EditParkingLotUserSubscriptionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease.EditParkingLotUserSubscriptionFragmentSubcomponent.class
)
public abstract class ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease {
  /**
   * Private constructor: the class only carries Dagger annotations and is never instantiated.
   */
  private ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease() {
  }

  // Registers the subcomponent factory as the injector for the fragment class.
  @Binds
  @IntoMap
  @ClassKey(EditParkingLotUserSubscriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingLotUserSubscriptionsModule_ProvideEditParkingLotUserSubscriptionFragment$app__prodRelease.EditParkingLotUserSubscriptionFragmentSubcomponent.Factory builder);

  /**
   * Installing EditParkingLotUserSubscriptionModule here limits its presenter binding to this
   * fragment's subcomponent.
   */
  @Subcomponent(
      modules = ParkingLotUserSubscriptionsModule.EditParkingLotUserSubscriptionModule.class
  )
  public interface EditParkingLotUserSubscriptionFragmentSubcomponent extends AndroidInjector<EditParkingLotUserSubscriptionFragment> {
    /**
     * Factory type that the map binding above exposes as the injector factory for the fragment.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditParkingLotUserSubscriptionFragment> {
    }
  }
}
