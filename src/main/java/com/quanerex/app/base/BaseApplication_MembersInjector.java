/*
 * Fills the dependency fields of a BaseApplication instance through Dagger's MembersInjector
 * contract. A caller builds the injector once with create or the constructor, handing it nineteen
 * Provider objects, and later calls injectMembers on an application instance. Only at that point
 * is each provider asked for a value, and each value is written straight into the matching field
 * of the instance. The public static inject methods each set one field, and injectMembers reuses
 * them, so a single field can also be set without any provider. The injector keeps no state
 * besides the provider references it received.
 */
package com.quanerex.app.base;

import air.com.cellogroup.common.CelloparkCommon;

import com.quanerex.app.bl.carfinder.manager.CarFinderManager;
import com.quanerex.app.bl.parkingtermination.ParkingTerminationManager;
import com.quanerex.app.bl.passiton.manager.PassItOnManager;
import com.quanerex.app.bl.starter.manager.StarterManager;
import com.quanerex.app.bl.transportation.manager.TransportationManager;
import com.melveno.shared.account.manager.AccountManager;
import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.auth.manager.AuthManager;
import com.melveno.shared.info.manager.InfoManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.logout.manager.LogoutManager;
import com.melveno.shared.marketing.MarketingManager;
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;
import com.melveno.shared.whatsnew.manager.WhatsNewManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per dependency field of BaseApplication, with one static setter for each
 * field.
 */
public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * Providers are stored rather than resolved values, so nothing is looked up when the injector is
   * built; lookup waits until injectMembers.
   */
  private final Provider<LogoutManager> logoutManagerProvider;

  /**
   * Typed CelloparkCommon but feeds the field named quanerexCommon, so the provider type and the
   * field name do not match.
   */
  private final Provider<CelloparkCommon> quanerexCommonProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<InfoManager> infoManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  /**
   * Supplies a ParkingTerminationManager that ends up in the field named terminationStarter, not
   * in a field named after its type.
   */
  private final Provider<ParkingTerminationManager> terminationStarterProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<TransportationManager> transportationManagerProvider;

  private final Provider<StarterManager> starterManagerProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<AccountServicesManager> accountServiceManagerProvider;

  private final Provider<CarFinderManager> carFinderManagerProvider;

  private final Provider<PassItOnManager> passItOnManagerProvider;

  private final Provider<WhatsNewManager> whatsNewManagerProvider;

  private final Provider<MarketingManager> marketingManagerProvider;

  private final Provider<MarketingAutomationManager> marketingAutomationManagerProvider;

  /**
   * Supplies the dispatcher for the androidInjector field; injectMembers fetches it last, after
   * every manager.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Stores the providers without calling them and without null checks, so a null provider only
   * shows up as a NullPointerException once injectMembers calls get on it. All nineteen Provider
   * type arguments differ, so passing two arguments in swapped positions fails to compile instead
   * of wiring the wrong dependency.
   */
  public BaseApplication_MembersInjector(Provider<LogoutManager> logoutManagerProvider,
      Provider<CelloparkCommon> quanerexCommonProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<InfoManager> infoManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<ParkingTerminationManager> terminationStarterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TransportationManager> transportationManagerProvider,
      Provider<StarterManager> starterManagerProvider,
      Provider<Storage> storageProvider,
      Provider<AccountServicesManager> accountServiceManagerProvider,
      Provider<CarFinderManager> carFinderManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<MarketingManager> marketingManagerProvider,
      Provider<MarketingAutomationManager> marketingAutomationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.logoutManagerProvider = logoutManagerProvider;
    this.quanerexCommonProvider = quanerexCommonProvider;
    this.authManagerProvider = authManagerProvider;
    this.infoManagerProvider = infoManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.terminationStarterProvider = terminationStarterProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.transportationManagerProvider = transportationManagerProvider;
    this.starterManagerProvider = starterManagerProvider;
    this.storageProvider = storageProvider;
    this.accountServiceManagerProvider = accountServiceManagerProvider;
    this.carFinderManagerProvider = carFinderManagerProvider;
    this.passItOnManagerProvider = passItOnManagerProvider;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
    this.marketingManagerProvider = marketingManagerProvider;
    this.marketingAutomationManagerProvider = marketingAutomationManagerProvider;
    this.androidInjectorProvider = androidInjectorProvider;
  }

  /**
   * Only forwards to the constructor in the same argument order. Adding a dependency means
   * changing this signature, the constructor, a field, injectMembers and a new setter together, or
   * the new field is never filled.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<LogoutManager> logoutManagerProvider,
      Provider<CelloparkCommon> quanerexCommonProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<InfoManager> infoManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<ParkingTerminationManager> terminationStarterProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<TransportationManager> transportationManagerProvider,
      Provider<StarterManager> starterManagerProvider,
      Provider<Storage> storageProvider,
      Provider<AccountServicesManager> accountServiceManagerProvider,
      Provider<CarFinderManager> carFinderManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider,
      Provider<MarketingManager> marketingManagerProvider,
      Provider<MarketingAutomationManager> marketingAutomationManagerProvider,
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new BaseApplication_MembersInjector(logoutManagerProvider, quanerexCommonProvider, authManagerProvider, infoManagerProvider, appManagerProvider, locationManagerProvider, parkingSessionManagerProvider, terminationStarterProvider, accountManagerProvider, transportationManagerProvider, starterManagerProvider, storageProvider, accountServiceManagerProvider, carFinderManagerProvider, passItOnManagerProvider, whatsNewManagerProvider, marketingManagerProvider, marketingAutomationManagerProvider, androidInjectorProvider);
  }

  /**
   * Calls get on each provider once per call, in declaration order, and assigns each result before
   * fetching the next. Calling it twice asks every provider again and overwrites every field. If
   * one get throws, fields assigned before it keep their new values and the later fields stay as
   * they were. No returned value is checked for null; a null is written into the field as is.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    // The logout manager is fetched and assigned first. The lines below follow the field order,
    // which only matters if providers depend on side effects of earlier lookups.
    injectLogoutManager(instance, logoutManagerProvider.get());
    injectQuanerexCommon(instance, quanerexCommonProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectInfoManager(instance, infoManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectParkingSessionManager(instance, parkingSessionManagerProvider.get());
    injectTerminationStarter(instance, terminationStarterProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectTransportationManager(instance, transportationManagerProvider.get());
    injectStarterManager(instance, starterManagerProvider.get());
    injectStorage(instance, storageProvider.get());
    injectAccountServiceManager(instance, accountServiceManagerProvider.get());
    injectCarFinderManager(instance, carFinderManagerProvider.get());
    injectPassItOnManager(instance, passItOnManagerProvider.get());
    injectWhatsNewManager(instance, whatsNewManagerProvider.get());
    injectMarketingManager(instance, marketingManagerProvider.get());
    injectMarketingAutomationManager(instance, marketingAutomationManagerProvider.get());
    // Last step: once this line runs, every one of the nineteen fields has been assigned in this
    // call.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  /**
   * Each static setter writes its argument directly into a field of BaseApplication. That only
   * compiles because the field is not private and this class sits in the same package, so making
   * the field private or moving either class breaks these setters.
   */
  public static void injectLogoutManager(BaseApplication instance, LogoutManager logoutManager) {
    instance.logoutManager = logoutManager;
  }

  /**
   * Writes a CelloparkCommon value into quanerexCommon; search by this setter when tracing where
   * that field gets its value.
   */
  public static void injectQuanerexCommon(BaseApplication instance,
      CelloparkCommon quanerexCommon) {
    instance.quanerexCommon = quanerexCommon;
  }

  public static void injectAuthManager(BaseApplication instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectInfoManager(BaseApplication instance, InfoManager infoManager) {
    instance.infoManager = infoManager;
  }

  public static void injectAppManager(BaseApplication instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectLocationManager(BaseApplication instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  public static void injectParkingSessionManager(BaseApplication instance,
      ParkingSessionManager parkingSessionManager) {
    instance.parkingSessionManager = parkingSessionManager;
  }

  /**
   * Writes a ParkingTerminationManager into terminationStarter; the field name differs from its
   * type.
   */
  public static void injectTerminationStarter(BaseApplication instance,
      ParkingTerminationManager terminationStarter) {
    instance.terminationStarter = terminationStarter;
  }

  public static void injectAccountManager(BaseApplication instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectTransportationManager(BaseApplication instance,
      TransportationManager transportationManager) {
    instance.transportationManager = transportationManager;
  }

  public static void injectStarterManager(BaseApplication instance,
      StarterManager starterManager) {
    instance.starterManager = starterManager;
  }

  /**
   * The Storage instance is assigned like the managers, with no extra handling.
   */
  public static void injectStorage(BaseApplication instance, Storage storage) {
    instance.storage = storage;
  }

  public static void injectAccountServiceManager(BaseApplication instance,
      AccountServicesManager accountServiceManager) {
    instance.accountServiceManager = accountServiceManager;
  }

  public static void injectCarFinderManager(BaseApplication instance,
      CarFinderManager carFinderManager) {
    instance.carFinderManager = carFinderManager;
  }

  public static void injectPassItOnManager(BaseApplication instance,
      PassItOnManager passItOnManager) {
    instance.passItOnManager = passItOnManager;
  }

  public static void injectWhatsNewManager(BaseApplication instance,
      WhatsNewManager whatsNewManager) {
    instance.whatsNewManager = whatsNewManager;
  }

  public static void injectMarketingManager(BaseApplication instance,
      MarketingManager marketingManager) {
    instance.marketingManager = marketingManager;
  }

  public static void injectMarketingAutomationManager(BaseApplication instance,
      MarketingAutomationManager marketingAutomationManager) {
    instance.marketingAutomationManager = marketingAutomationManager;
  }

  /**
   * Receives the DispatchingAndroidInjector<Object> that injectMembers obtains last.
   */
  public static void injectAndroidInjector(BaseApplication instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
