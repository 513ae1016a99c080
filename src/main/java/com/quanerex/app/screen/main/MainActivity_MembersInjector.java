/*
 * Fills MainActivity's injectable fields from one Provider per dependency. A new injector only
 * stores its providers. injectMembers then sets the inherited androidInjector field through the
 * base class's injector and assigns each MainActivity field in a fixed order, resolving every
 * provider once per call. Each field also has a public static setter that writes just that field.
 * injectMembers uses these setters, and other code can use them to set a single dependency.
 */
package com.quanerex.app.screen.main;

import air.com.cellogroup.common.permission.PermissionHandler;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;
import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManager;
import com.quanerex.app.bl.passiton.manager.PassItOnManager;
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager;
import com.quanerex.app.screen.main.manager.account.MainAccountManager;
import com.quanerex.app.screen.main.manager.celloplus.MainCelloPlusManager;
import com.quanerex.app.screen.main.manager.info.MainInfoManager;
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManager;
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManager;
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManager;
import com.quanerex.app.screen.main.manager.starter.MainStarterManager;
import com.quanerex.app.screen.main.manager.sync.MainSyncManager;
import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManager;
import com.melveno.shared.accountmembers.manager.AccountMembersManager;
import com.melveno.shared.accountservices.manager.AccountServicesManager;
import com.melveno.shared.invitations.InvitationsManager;
import com.melveno.shared.location.manager.LocationManager;
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager;
import com.melveno.shared.parkingsession.manager.ParkingSessionManager;
import com.melveno.shared.status.manager.AppManager;
import com.melveno.shared.storage.Storage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * One injector serves any number of activities; it holds only providers and no per-activity state.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The only provider whose value is written through the base class's injector rather than one of
   * this class's static setters.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<MainSyncManager> syncDataManagerProvider;

  private final Provider<MainAccountManager> mainAccountManagerProvider;

  private final Provider<MainOnStreetManager> onStreetManagerProvider;

  private final Provider<MainParkingLotsManager> parkingLotsManagerProvider;

  private final Provider<MainCelloPlusManager> celloPlusManagerProvider;

  private final Provider<MainUserLocationManager> userLocationManagerProvider;

  private final Provider<PermissionHandler> permissionHandlerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<ParkingSessionManager> parkingSessionManagerProvider;

  private final Provider<PassItOnManager> passItOnManagerProvider;

  private final Provider<Storage> storageProvider;

  private final Provider<MainMapLayersManager> mainMapLayersManagerProvider;

  private final Provider<MainStarterManager> mainStarterManagerProvider;

  private final Provider<AccountServicesManager> accountServicesManagerProvider;

  private final Provider<MainInfoManager> mainInfoManagerProvider;

  private final Provider<AccountMembersManager> accountMembersManagerProvider;

  private final Provider<StarterRequirementsManager> starterRequirementsManagerProvider;

  private final Provider<AutoStopperRequirementsManager> autoStopperRequirementsManagerProvider;

  private final Provider<ParkingLotSubscriptionManager> parkingLotSubscriptionManagerProvider;

  private final Provider<InvitationsManager> invitationsManagerProvider;

  /**
   * Stores 22 providers without resolving any of them, so building the injector creates no
   * dependency and runs no provider code.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainSyncManager> syncDataManagerProvider,
      Provider<MainAccountManager> mainAccountManagerProvider,
      Provider<MainOnStreetManager> onStreetManagerProvider,
      Provider<MainParkingLotsManager> parkingLotsManagerProvider,
      Provider<MainCelloPlusManager> celloPlusManagerProvider,
      Provider<MainUserLocationManager> userLocationManagerProvider,
      Provider<PermissionHandler> permissionHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<LocationManager> locationManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider, Provider<Storage> storageProvider,
      Provider<MainMapLayersManager> mainMapLayersManagerProvider,
      Provider<MainStarterManager> mainStarterManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<MainInfoManager> mainInfoManagerProvider,
      Provider<AccountMembersManager> accountMembersManagerProvider,
      Provider<StarterRequirementsManager> starterRequirementsManagerProvider,
      Provider<AutoStopperRequirementsManager> autoStopperRequirementsManagerProvider,
      Provider<ParkingLotSubscriptionManager> parkingLotSubscriptionManagerProvider,
      Provider<InvitationsManager> invitationsManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.syncDataManagerProvider = syncDataManagerProvider;
    this.mainAccountManagerProvider = mainAccountManagerProvider;
    this.onStreetManagerProvider = onStreetManagerProvider;
    this.parkingLotsManagerProvider = parkingLotsManagerProvider;
    this.celloPlusManagerProvider = celloPlusManagerProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.permissionHandlerProvider = permissionHandlerProvider;
    this.appManagerProvider = appManagerProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.parkingSessionManagerProvider = parkingSessionManagerProvider;
    this.passItOnManagerProvider = passItOnManagerProvider;
    this.storageProvider = storageProvider;
    this.mainMapLayersManagerProvider = mainMapLayersManagerProvider;
    this.mainStarterManagerProvider = mainStarterManagerProvider;
    this.accountServicesManagerProvider = accountServicesManagerProvider;
    this.mainInfoManagerProvider = mainInfoManagerProvider;
    this.accountMembersManagerProvider = accountMembersManagerProvider;
    this.starterRequirementsManagerProvider = starterRequirementsManagerProvider;
    this.autoStopperRequirementsManagerProvider = autoStopperRequirementsManagerProvider;
    this.parkingLotSubscriptionManagerProvider = parkingLotSubscriptionManagerProvider;
    this.invitationsManagerProvider = invitationsManagerProvider;
  }

  /**
   * Returns the injector as a MembersInjector<MainActivity>; the arguments go to the constructor
   * in the same order, and their distinct Provider types make a swapped argument a compile error.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<MainSyncManager> syncDataManagerProvider,
      Provider<MainAccountManager> mainAccountManagerProvider,
      Provider<MainOnStreetManager> onStreetManagerProvider,
      Provider<MainParkingLotsManager> parkingLotsManagerProvider,
      Provider<MainCelloPlusManager> celloPlusManagerProvider,
      Provider<MainUserLocationManager> userLocationManagerProvider,
      Provider<PermissionHandler> permissionHandlerProvider,
      Provider<AppManager> appManagerProvider, Provider<LocationManager> locationManagerProvider,
      Provider<ParkingSessionManager> parkingSessionManagerProvider,
      Provider<PassItOnManager> passItOnManagerProvider, Provider<Storage> storageProvider,
      Provider<MainMapLayersManager> mainMapLayersManagerProvider,
      Provider<MainStarterManager> mainStarterManagerProvider,
      Provider<AccountServicesManager> accountServicesManagerProvider,
      Provider<MainInfoManager> mainInfoManagerProvider,
      Provider<AccountMembersManager> accountMembersManagerProvider,
      Provider<StarterRequirementsManager> starterRequirementsManagerProvider,
      Provider<AutoStopperRequirementsManager> autoStopperRequirementsManagerProvider,
      Provider<ParkingLotSubscriptionManager> parkingLotSubscriptionManagerProvider,
      Provider<InvitationsManager> invitationsManagerProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, syncDataManagerProvider, mainAccountManagerProvider, onStreetManagerProvider, parkingLotsManagerProvider, celloPlusManagerProvider, userLocationManagerProvider, permissionHandlerProvider, appManagerProvider, locationManagerProvider, parkingSessionManagerProvider, passItOnManagerProvider, storageProvider, mainMapLayersManagerProvider, mainStarterManagerProvider, accountServicesManagerProvider, mainInfoManagerProvider, accountMembersManagerProvider, starterRequirementsManagerProvider, autoStopperRequirementsManagerProvider, parkingLotSubscriptionManagerProvider, invitationsManagerProvider);
  }

  /**
   * Calls get() on every provider exactly once per call and writes each result straight into the
   * activity; injecting twice overwrites every field with whatever the providers return the second
   * time.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The inherited field is set first, so the superclass's dependency is in place before any
    // MainActivity-specific field is written.
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // From here on the fields are written in the order listed; a provider whose get() has side
    // effects runs in this sequence.
    injectSyncDataManager(instance, syncDataManagerProvider.get());
    injectMainAccountManager(instance, mainAccountManagerProvider.get());
    injectOnStreetManager(instance, onStreetManagerProvider.get());
    injectParkingLotsManager(instance, parkingLotsManagerProvider.get());
    injectCelloPlusManager(instance, celloPlusManagerProvider.get());
    injectUserLocationManager(instance, userLocationManagerProvider.get());
    injectPermissionHandler(instance, permissionHandlerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectParkingSessionManager(instance, parkingSessionManagerProvider.get());
    injectPassItOnManager(instance, passItOnManagerProvider.get());
    injectStorage(instance, storageProvider.get());
    injectMainMapLayersManager(instance, mainMapLayersManagerProvider.get());
    injectMainStarterManager(instance, mainStarterManagerProvider.get());
    injectAccountServicesManager(instance, accountServicesManagerProvider.get());
    injectMainInfoManager(instance, mainInfoManagerProvider.get());
    injectAccountMembersManager(instance, accountMembersManagerProvider.get());
    injectStarterRequirementsManager(instance, starterRequirementsManagerProvider.get());
    injectAutoStopperRequirementsManager(instance, autoStopperRequirementsManagerProvider.get());
    injectParkingLotSubscriptionManager(instance, parkingLotSubscriptionManagerProvider.get());
    // The last assignment; after it returns, every one of the 22 fields has been written, null
    // included if a provider returned null.
    injectInvitationsManager(instance, invitationsManagerProvider.get());
  }

  /**
   * Writes the field directly without a null check, which requires syncDataManager on MainActivity
   * to be non-private and visible within this package; making it private would break this line.
   */
  public static void injectSyncDataManager(MainActivity instance, MainSyncManager syncDataManager) {
    instance.syncDataManager = syncDataManager;
  }

  public static void injectMainAccountManager(MainActivity instance,
      MainAccountManager mainAccountManager) {
    instance.mainAccountManager = mainAccountManager;
  }

  public static void injectOnStreetManager(MainActivity instance,
      MainOnStreetManager onStreetManager) {
    instance.onStreetManager = onStreetManager;
  }

  public static void injectParkingLotsManager(MainActivity instance,
      MainParkingLotsManager parkingLotsManager) {
    instance.parkingLotsManager = parkingLotsManager;
  }

  public static void injectCelloPlusManager(MainActivity instance,
      MainCelloPlusManager celloPlusManager) {
    instance.celloPlusManager = celloPlusManager;
  }

  public static void injectUserLocationManager(MainActivity instance,
      MainUserLocationManager userLocationManager) {
    instance.userLocationManager = userLocationManager;
  }

  public static void injectPermissionHandler(MainActivity instance,
      PermissionHandler permissionHandler) {
    // The handler is stored exactly as the provider returns it; this setter adds no check of its
    // own.
    instance.permissionHandler = permissionHandler;
  }

  public static void injectAppManager(MainActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectLocationManager(MainActivity instance, LocationManager locationManager) {
    // Only this one field is touched and nothing is read, so the single-field setters can be
    // called in any order when used on their own.
    instance.locationManager = locationManager;
  }

  public static void injectParkingSessionManager(MainActivity instance,
      ParkingSessionManager parkingSessionManager) {
    // Assigning here replaces any value the activity held before; it does not release or close the
    // previous manager.
    instance.parkingSessionManager = parkingSessionManager;
  }

  public static void injectPassItOnManager(MainActivity instance, PassItOnManager passItOnManager) {
    instance.passItOnManager = passItOnManager;
  }

  public static void injectStorage(MainActivity instance, Storage storage) {
    // Like the other setters, storage must stay a non-private field of MainActivity for this
    // direct write to compile.
    instance.storage = storage;
  }

  public static void injectMainMapLayersManager(MainActivity instance,
      MainMapLayersManager mainMapLayersManager) {
    instance.mainMapLayersManager = mainMapLayersManager;
  }

  public static void injectMainStarterManager(MainActivity instance,
      MainStarterManager mainStarterManager) {
    instance.mainStarterManager = mainStarterManager;
  }

  public static void injectAccountServicesManager(MainActivity instance,
      AccountServicesManager accountServicesManager) {
    // The activity gets its own AccountServicesManager reference here, independent of the ones
    // passed into the starter and on-street factories; whether they are the same object depends on
    // how the providers reuse instances.
    instance.accountServicesManager = accountServicesManager;
  }

  public static void injectMainInfoManager(MainActivity instance, MainInfoManager mainInfoManager) {
    instance.mainInfoManager = mainInfoManager;
  }

  public static void injectAccountMembersManager(MainActivity instance,
      AccountMembersManager accountMembersManager) {
    instance.accountMembersManager = accountMembersManager;
  }

  public static void injectStarterRequirementsManager(MainActivity instance,
      StarterRequirementsManager starterRequirementsManager) {
    // Likewise, this StarterRequirementsManager reaches the activity directly, separate from the
    // one the starter manager factory passes to the module.
    instance.starterRequirementsManager = starterRequirementsManager;
  }

  public static void injectAutoStopperRequirementsManager(MainActivity instance,
      AutoStopperRequirementsManager autoStopperRequirementsManager) {
    // Static, so code that holds a MainActivity can swap in one dependency, for example a test
    // double, without running the full injector.
    instance.autoStopperRequirementsManager = autoStopperRequirementsManager;
  }

  public static void injectParkingLotSubscriptionManager(MainActivity instance,
      ParkingLotSubscriptionManager parkingLotSubscriptionManager) {
    // ParkingLotSubscriptionManager also feeds the parking lots manager factory; here it is
    // written to the activity's own field.
    instance.parkingLotSubscriptionManager = parkingLotSubscriptionManager;
  }

  public static void injectInvitationsManager(MainActivity instance,
      InvitationsManager invitationsManager) {
    // The final setter; each of the 22 fields has exactly one setter of this kind, 21 in this
    // class and the inherited one in the base class's injector.
    instance.invitationsManager = invitationsManager;
  }
}
