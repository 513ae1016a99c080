/*
 * Registers ParkingLotPaymentListFragment for member injection. A subcomponent built from
 * ListModule is declared, and its factory is bound into a map of injector factories under the
 * fragment's class. Injecting the fragment picks this factory, which binds the fragment instance,
 * and ListModule then builds its presenter from it.
 */
package com.quanerex.app.screen.parkinglotpayment;

import com.quanerex.app.screen.parkinglotpayment.list.ParkingLotPaymentListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ParkingLotPaymentModule_ProvideListFragment$app__prodRelease.ParkingLotPaymentListFragmentSubcomponent.class
)
public abstract class ParkingLotPaymentModule_ProvideListFragment$app__prodRelease {
  /**
   * Private constructor, since the class carries only abstract bindings.
   */
  private ParkingLotPaymentModule_ProvideListFragment$app__prodRelease() {}

  /**
   * The entry is keyed by the exact fragment class used at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(ParkingLotPaymentListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ParkingLotPaymentListFragmentSubcomponent.Factory builder);

  /**
   * ListModule's presenter needs the fragment, which this subcomponent binds as the instance being
   * injected.
   */
  @Subcomponent(modules = ParkingLotPaymentModule.ListModule.class)
  public interface ParkingLotPaymentListFragmentSubcomponent extends AndroidInjector<ParkingLotPaymentListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ParkingLotPaymentListFragment> {}
  }
}
