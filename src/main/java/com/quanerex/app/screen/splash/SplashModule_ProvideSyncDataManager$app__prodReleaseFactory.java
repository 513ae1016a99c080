/*
 * Supplies a SplashSyncDataManager that SplashModule assembles from nine collaborators: car,
 * location, parking-lot, account, app, what's-new, loyalty, invitations and a
 * SplashMarketingAutomationSyncManager. That last input is the type the marketing-automation
 * factory in this package produces. SplashSyncDataManager is in turn a parameter of the splash
 * presenter factory, so by type this class sits between those two. Each get() resolves all nine
 * providers in turn and routes through the static provide method, which asks the module and
 * rejects a null result. No built manager is retained.
 */
package com.quanerex.app.screen.splash;

import com.quanerex.app.bl.loyalty.manager.LoyaltyManager;
import com.quanerex.app.screen.splash.manager.marketingautomation.SplashMarketingAutomationSyncManager;
import com.quanerex.app.screen.splash.manager.syncdata.SplashSyncDataManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.car.manager.CarManager;
import com.melveno.shared.invitations.InvitationsManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.parkinglot.manager.ParkingLotsManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.whatsnew.manager.WhatsNewManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModule_ProvideSyncDataManager$app__prodReleaseFactory implements Factory<SplashSyncDataManager> {
  private final SplashModule module;

  private final Provider<CarManager> carManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ParkingLotsManager> parkingLotsManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<WhatsNewManager> whatsNewManagerProvider;

  private final Provider<LoyaltyManager> loyaltyManagerProvider;

  private final Provider<InvitationsManager> invitationsManagerProvider;

  /**
   * The last of the nine providers, resolved in get() only after the other eight have returned.
   */
  private final Provider<SplashMarketingAutomationSyncManager> splashMarketingAutomationSyncManagerProvider;

  /**
   * The constructor keeps the providers unresolved. Nothing is fetched until get() runs, so
   * building this factory triggers no dependency lookups.
   */
  public SplashModule_ProvideSyncDataManager$app__prodReleaseFactory(SplashModule module,
      Provider<CarManager> carManagerProvider, Provider<LocationManager> locationManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<InvitationsManager> invitationsManagerProvider,
      Provider<SplashMarketingAutomationSyncManager> splashMarketingAutomationSyncManagerProvider) {
    this.module = module;
    this.carManagerProvider = carManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
    this.loyaltyManagerProvider = loyaltyManagerProvider;
    this.invitationsManagerProvider = invitationsManagerProvider;
    this.splashMarketingAutomationSyncManagerProvider = splashMarketingAutomationSyncManagerProvider;
  }

  @Override
  public SplashSyncDataManager get() {
    // Arguments are evaluated left to right. For example, if parkingLotsManagerProvider throws,
    // the car and location providers have already run, while the remaining six (account, app,
    // what's-new, loyalty, invitations, marketing automation) are never asked.
    return provideSyncDataManager$app__prodRelease(module, carManagerProvider.get(), locationManagerProvider.get(), parkingLotsManagerProvider.get(), accountManagerProvider.get(), appManagerProvider.get(), whatsNewManagerProvider.get(), loyaltyManagerProvider.get(), invitationsManagerProvider.get(), splashMarketingAutomationSyncManagerProvider.get());
  }

  /**
   * Same effect as the constructor, offered statically; the arguments are stored unchecked.
   */
  public static SplashModule_ProvideSyncDataManager$app__prodReleaseFactory create(
      SplashModule module, Provider<CarManager> carManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ParkingLotsManager> parkingLotsManagerProvider,
      Provider<AccountManager> accountManagerProvider, Provider<AppManager> appManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<LoyaltyManager> loyaltyManagerProvider,
      Provider<InvitationsManager> invitationsManagerProvider,
      Provider<SplashMarketingAutomationSyncManager> splashMarketingAutomationSyncManagerProvider) {
    return new SplashModule_ProvideSyncDataManager$app__prodReleaseFactory(module, carManagerProvider, locationManagerProvider, parkingLotsManagerProvider, accountManagerProvider, appManagerProvider, whatsNewManagerProvider, loyaltyManagerProvider, invitationsManagerProvider, splashMarketingAutomationSyncManagerProvider);
  }

  /**
   * Usable without a factory instance when all nine collaborators are already in hand. It performs
   * the same module call and null check as get().
   */
  public static SplashSyncDataManager provideSyncDataManager$app__prodRelease(SplashModule module,
      CarManager carManager, LocationManager locationManager,
      ParkingLotsManager parkingLotsManager, AccountManager accountManager, AppManager appManager,
      WhatsNewManager whatsNewManager, LoyaltyManager loyaltyManager,
      InvitationsManager invitationsManager,
      SplashMarketingAutomationSyncManager splashMarketingAutomationSyncManager) {
    // A null return from the module's method triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideSyncDataManager$app__prodRelease(carManager, locationManager, parkingLotsManager, accountManager, appManager, whatsNewManager, loyaltyManager, invitationsManager, splashMarketingAutomationSyncManager));
  }
}
