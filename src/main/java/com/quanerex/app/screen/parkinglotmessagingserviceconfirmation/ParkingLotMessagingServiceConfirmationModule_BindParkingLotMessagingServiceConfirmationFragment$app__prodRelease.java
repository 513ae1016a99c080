/*
 * Registers a Dagger subcomponent that injects ParkingLotMessagingServiceConfirmationFragment and
 * puts its factory into a multibound map keyed by that fragment class, so dagger.android can find
 * the injector from a fragment's class.
 */
package com.quanerex.app.screen.parkinglotmessagingserviceconfirmation;

import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.confirmation.ParkingLotMessagingServiceConfirmationFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParkingLotMessagingServiceConfirmationModule_BindParkingLotMessagingServiceConfirmationFragment$app__prodRelease.ParkingLotMessagingServiceConfirmationFragmentSubcomponent.class
)
public abstract class ParkingLotMessagingServiceConfirmationModule_BindParkingLotMessagingServiceConfirmationFragment$app__prodRelease {
  private ParkingLotMessagingServiceConfirmationModule_BindParkingLotMessagingServiceConfirmationFragment$app__prodRelease(
      ) {}

  /**
   * Dagger generates the binding from the parameter type. A second entry with the same class key
   * would fail as a duplicate binding at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(ParkingLotMessagingServiceConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingLotMessagingServiceConfirmationFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent sees the parent's bindings plus those of the listed module.
   */
  @Subcomponent(modules = ParkingLotMessagingServiceConfirmationModule.ParkingLotMessagingConfirmationModule.class)
  public interface ParkingLotMessagingServiceConfirmationFragmentSubcomponent extends AndroidInjector<ParkingLotMessagingServiceConfirmationFragment> {
    /**
     * The fragment instance passed to create becomes available to that module's bindings.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotMessagingServiceConfirmationFragment> {
    }
  }
}
