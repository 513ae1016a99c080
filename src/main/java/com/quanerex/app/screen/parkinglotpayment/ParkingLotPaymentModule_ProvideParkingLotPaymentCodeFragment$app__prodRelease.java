/*
 * Registers ParkingLotPaymentCodeFragment for member injection. The module declares a subcomponent
 * that installs ParkingLotPayByCodeModule, and binds the subcomponent's factory into the injector
 * map under the fragment class. Injecting the fragment finds the factory by class, builds the
 * subcomponent and fills in its pay-by-code presenter.
 */
package com.quanerex.app.screen.parkinglotpayment;

import com.quanerex.app.screen.parkinglotpayment.code.ParkingLotPaymentCodeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease.ParkingLotPaymentCodeFragmentSubcomponent.class
)
public abstract class ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease {
  /**
   * Not meant to be instantiated; only its abstract bindings are used.
   */
  private ParkingLotPaymentModule_ProvideParkingLotPaymentCodeFragment$app__prodRelease() {}

  /**
   * The class key ties this factory to ParkingLotPaymentCodeFragment, so only that class can be
   * injected through it.
   */
  @Binds
  @IntoMap
  @ClassKey(ParkingLotPaymentCodeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingLotPaymentCodeFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ParkingLotPaymentModule.ParkingLotPayByCodeModule.class)
  public interface ParkingLotPaymentCodeFragmentSubcomponent extends AndroidInjector<ParkingLotPaymentCodeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotPaymentCodeFragment> {}
  }
}
