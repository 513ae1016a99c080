/*
 * Builds the main cars presenter from four dependencies: a car manager, a parking session manager,
 * an account manager and an app manager. Each one is taken from its own provider only when get()
 * is called. Construction only stores the module and the providers, so no dependency is resolved
 * early. Every get() call resolves all four again and asks the module for a new result, because no
 * presenter is kept here.
 */
package com.quanerex.app.screen.main.cars;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;
import com.melveno.shared.status.manager.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainCarsModule_ProvideMainCarsPresenterFactory implements Factory<MainCarsContract.Presenter> {
  private final MainCarsModule module;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<ParkingSessionManager> sessionManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainCarsModule_ProvideMainCarsPresenterFactory(MainCarsModule module,
      Provider<CarManager> carManagerProvider,
      Provider<ParkingSessionManager> sessionManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider) {
    this.module = module;
    this.carManagerProvider = carManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainCarsContract.Presenter get() {
    // Providers are queried left to right in the order of the module method's parameters, car
    // manager first and app manager last.
    return provideMainCarsPresenter(module, carManagerProvider.get(),
        sessionManagerProvider.get(), accountManagerProvider.get(), appManagerProvider.get());
  }

  public static MainCarsModule_ProvideMainCarsPresenterFactory create(MainCarsModule module,
      Provider<CarManager> carManagerProvider,
      Provider<ParkingSessionManager> sessionManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider) {
    // Takes exactly the constructor's arguments and adds nothing, giving a static way to build the
    // factory.
    return new MainCarsModule_ProvideMainCarsPresenterFactory(module, carManagerProvider, sessionManagerProvider, accountManagerProvider, appManagerProvider);
  }

  public static MainCarsContract.Presenter provideMainCarsPresenter(MainCarsModule instance,
      CarManager carManager, ParkingSessionManager parkingSessionManager,
      AccountManager accountManager, AppManager appManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // caller never receives a null presenter.
    return Preconditions.checkNotNullFromProvides(
        instance.provideMainCarsPresenter(carManager, parkingSessionManager, accountManager, appManager));
  }
}
