/*
 * Provides the parking-lot payment list presenter from two inputs: a ParkingLotsManager and the
 * ParkingLotPaymentListFragment being injected. Both come from providers. get fetches both on each
 * call and passes them, in that order, to ListModule's providePresenter. The fragment is bound
 * inside the list fragment's subcomponent, so this factory only works where that fragment instance
 * is available.
 */
package com.quanerex.app.screen.parkinglotpayment;

import com.quanerex.app.screen.parkinglotpayment.list.ParkingLotPaymentListContract;
import com.quanerex.app.screen.parkinglotpayment.list.ParkingLotPaymentListFragment;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingLotPaymentModule_ListModule_ProvidePresenterFactory implements Factory<ParkingLotPaymentListContract.Presenter> {
  private final ParkingLotPaymentModule.ListModule module;

  private final Provider<ParkingLotsManager> parkingLotManagerProvider;

  /**
   * Supplies the fragment that the presenter will be tied to. Inside the subcomponent this is the
   * instance passed to the injector factory.
   */
  private final Provider<ParkingLotPaymentListFragment> fragmentProvider;

  public ParkingLotPaymentModule_ListModule_ProvidePresenterFactory(
      ParkingLotPaymentModule.ListModule module,
      Provider<ParkingLotsManager> parkingLotManagerProvider,
      Provider<ParkingLotPaymentListFragment> fragmentProvider) {
    this.module = module;
    this.parkingLotManagerProvider = parkingLotManagerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ParkingLotPaymentListContract.Presenter get() {
    // The argument order (manager, then fragment) has to match the parameter order of the static
    // provide method below.
    return providePresenter(module, parkingLotManagerProvider.get(), fragmentProvider.get());
  }

  public static ParkingLotPaymentModule_ListModule_ProvidePresenterFactory create(
      ParkingLotPaymentModule.ListModule module,
      Provider<ParkingLotsManager> parkingLotManagerProvider,
      Provider<ParkingLotPaymentListFragment> fragmentProvider) {
    return new ParkingLotPaymentModule_ListModule_ProvidePresenterFactory(module, parkingLotManagerProvider, fragmentProvider);
  }

  public static ParkingLotPaymentListContract.Presenter providePresenter(
      ParkingLotPaymentModule.ListModule instance, ParkingLotsManager parkingLotManager,
      ParkingLotPaymentListFragment fragment) {
    // Throws NullPointerException if ListModule returns null, so the list fragment cannot be
    // injected with a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(parkingLotManager, fragment));
  }
}
