/*
 * Supplies the off-street active parking sessions presenter to Dagger. The component builds this
 * factory from the module and four providers. Each get() resolves every provider again and passes
 * the managers to the static method, which calls the module's provide method and rejects a null
 * result. Nothing is cached here, so whether callers share one presenter depends on how the
 * component wraps this factory.
 */
package com.quanerex.app.screen.main.activeparkingsessions.activeoffstreetparkingsessions;

import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveOffStreetParkingSessionsModule_ProvideOffStreetActiveParkingSessionPresenterFactory implements Factory<ActiveOffStreetParkingSessionsContract.Presenter> {
  /**
   * The module instance whose provide method builds the presenter, held and reused on every get().
   */
  private final ActiveOffStreetParkingSessionsModule module;

  /**
   * The providers are kept unresolved so that each manager is fetched only when get() runs, not
   * when the factory is built.
   */
  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  public ActiveOffStreetParkingSessionsModule_ProvideOffStreetActiveParkingSessionPresenterFactory(
      ActiveOffStreetParkingSessionsModule module,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    this.module = module;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
  }

  @Override
  public ActiveOffStreetParkingSessionsContract.Presenter get() {
    // Arguments are positional and must follow the module method's parameter order: session,
    // account, parking lot, then info manager.
    return provideOffStreetActiveParkingSessionPresenter(module, parkingSessionManagerProvider.get(), accountManagerProvider.get(), parkingLotsManagerProvider.get(), infoManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static ActiveOffStreetParkingSessionsModule_ProvideOffStreetActiveParkingSessionPresenterFactory create(
      ActiveOffStreetParkingSessionsModule module,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<InfoManager> infoManagerProvider) {
    return new ActiveOffStreetParkingSessionsModule_ProvideOffStreetActiveParkingSessionPresenterFactory(module, parkingSessionManagerProvider, accountManagerProvider, parkingLotsManagerProvider, infoManagerProvider);
  }

  /**
   * Public and static so the presenter can be built from already resolved managers, without a
   * factory instance or providers.
   */
  public static ActiveOffStreetParkingSessionsContract.Presenter provideOffStreetActiveParkingSessionPresenter(
      ActiveOffStreetParkingSessionsModule instance,
      ParkingSessionManager parkingSessionManager, AccountManager accountManager,
      ParkingLotsManager parkingLotsManager, InfoManager infoManager) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // since this binding is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideOffStreetActiveParkingSessionPresenter(parkingSessionManager, accountManager, parkingLotsManager, infoManager));
  }
}
