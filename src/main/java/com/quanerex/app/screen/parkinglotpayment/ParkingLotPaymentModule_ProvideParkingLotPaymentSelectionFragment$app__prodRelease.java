/*
 * Lets ParkingLotPaymentSelectionFragment be injected. It declares a subcomponent with
 * ParkingLotPaymentSelectionModule and binds that subcomponent's factory into the injector map
 * under the fragment class. When the fragment is injected, the factory is found by class and
 * builds the subcomponent, which provides the selection presenter from a ParkingLotsManager.
 */
package com.quanerex.app.screen.parkinglotpayment;

import com.quanerex.app.screen.parkinglotpayment.selection.ParkingLotPaymentSelectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease.ParkingLotPaymentSelectionFragmentSubcomponent.class
)
public abstract class ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease {
  /**
   * Private, because the class is used only for its abstract binding declarations.
   */
  private ParkingLotPaymentModule_ProvideParkingLotPaymentSelectionFragment$app__prodRelease() {}

  /**
   * One entry per fragment class. Registering another factory under
   * ParkingLotPaymentSelectionFragment.class would create a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(ParkingLotPaymentSelectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingLotPaymentSelectionFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent draws its presenter from ParkingLotPaymentSelectionModule, and the
   * ParkingLotsManager comes from a parent component.
   */
  @Subcomponent(modules = ParkingLotPaymentModule.ParkingLotPaymentSelectionModule.class)
  public interface ParkingLotPaymentSelectionFragmentSubcomponent extends AndroidInjector<ParkingLotPaymentSelectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotPaymentSelectionFragment> {}
  }
}
