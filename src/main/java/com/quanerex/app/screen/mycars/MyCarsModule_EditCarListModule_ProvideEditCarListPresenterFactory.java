/*
 * Produces the edit-car-list presenter. get() resolves a CarManager, an AccountManager and a
 * ParkingSessionManager from their providers. It hands them, with the stored EditCarListModule, to
 * the module's provideEditCarListPresenter. create only wraps the constructor. The static provider
 * method adds a null check on the module's return value, and get() goes through it.
 */
package com.quanerex.app.screen.mycars;

import com.quanerex.app.screen.mycars.editcarlist.EditCarListContract;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory implements Factory<EditCarListContract.Presenter> {
  /**
   * The module instance whose method builds the presenter; it is held for the factory's lifetime
   * and used on every get().
   */
  private final MyCarsModule.EditCarListModule module;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  /**
   * Stores the module and providers without querying any provider, so no manager is obtained until
   * get() is called.
   */
  public MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory(
      MyCarsModule.EditCarListModule module, Provider<CarManager> carManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    this.module = module;
    this.carManagerProvider = carManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
  }

  @Override
  public EditCarListContract.Presenter get() {
    // The providers are queried on every call, in car, account, parking-session order, and no
    // result is kept between calls.
    return provideEditCarListPresenter(module , carManagerProvider.get(), accountManagerProvider.get(), parkingSessionManagerProvider.get());
  }

  public static MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory create(
      MyCarsModule.EditCarListModule module, Provider<CarManager> carManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider) {
    return new MyCarsModule_EditCarListModule_ProvideEditCarListPresenterFactory(module, carManagerProvider, accountManagerProvider, parkingSessionManagerProvider);
  }

  public static EditCarListContract.Presenter provideEditCarListPresenter(
      MyCarsModule.EditCarListModule instance, CarManager carManager, AccountManager accountManager,
      ParkingSessionManager parkingSessionManager) {
    // Throws a NullPointerException if the module returns null instead of a presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideEditCarListPresenter(carManager , accountManager , parkingSessionManager));
  }
}
