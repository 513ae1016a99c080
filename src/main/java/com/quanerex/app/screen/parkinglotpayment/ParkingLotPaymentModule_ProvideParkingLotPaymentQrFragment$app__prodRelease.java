/*
 * Handles injection of ParkingLotPayByScanFragment, the QR scan screen. A subcomponent using
 * ParkingLotPayByQrModule is declared, and its factory is bound into the injector map keyed by the
 * scan fragment's class. The presenter it supplies also needs the payment activity, which must be
 * reachable from this subcomponent or its parents.
 */
package com.quanerex.app.screen.parkinglotpayment;

import com.quanerex.app.screen.parkinglotpayment.scan.ParkingLotPayByScanFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease.ParkingLotPayByScanFragmentSubcomponent.class
)
public abstract class ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease {
  /**
   * Holds only abstract bindings, so construction is blocked.
   */
  private ParkingLotPaymentModule_ProvideParkingLotPaymentQrFragment$app__prodRelease() {}

  /**
   * Keyed by the scan fragment class. The file and module names mention a QR fragment, but the
   * registered type is ParkingLotPayByScanFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(ParkingLotPayByScanFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingLotPayByScanFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ParkingLotPaymentModule.ParkingLotPayByQrModule.class)
  public interface ParkingLotPayByScanFragmentSubcomponent extends AndroidInjector<ParkingLotPayByScanFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotPayByScanFragment> {}
  }
}
