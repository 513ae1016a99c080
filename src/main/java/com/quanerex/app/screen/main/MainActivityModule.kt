/*
 * Dagger module that tells the graph how to build the managers MainActivity uses. Each provider
 * takes its dependencies from the graph, wraps them in a concrete Impl and returns the interface
 * type. Several providers build helpers such as PermissionHandlerImpl, BatteryManagerImpl,
 * LocationStateWatcherImpl and PrefsManager directly from the MainActivity instance instead of
 * taking them from the graph, so MainActivity itself must be bound in the component. No provider
 * has a scope annotation, so Dagger calls a provider again for each injection request, and
 * instances are not shared between injection sites.
 */
package com.quanerex.app.screen.main

import air.com.cellogroup.common.permission.PermissionHandler
import air.com.cellogroup.common.permission.PermissionHandlerImpl
import air.com.cellogroup.common.storage.PrefsManager
import air.com.cellogroup.common.userlocation.LocationStateWatcherImpl
import air.com.cellogroup.common.userlocation.UserLocationManager
import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManagerImpl
import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManager
import com.quanerex.app.bl.starter.requirement.StarterRequirementsManager
import com.quanerex.app.screen.main.manager.account.MainAccountManager
import com.quanerex.app.screen.main.manager.account.MainAccountManagerImpl
import com.quanerex.app.screen.main.manager.celloplus.MainCelloPlusManager
import com.quanerex.app.screen.main.manager.celloplus.MainCelloPlusManagerImpl
import com.quanerex.app.screen.main.manager.info.MainInfoManager
import com.quanerex.app.screen.main.manager.info.MainInfoManagerImpl
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManager
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayersManagerImpl
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManager
import com.quanerex.app.screen.main.manager.onstreet.MainOnStreetManagerImpl
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManager
import com.quanerex.app.screen.main.manager.parkinglots.MainParkingLotsManagerImpl
import com.quanerex.app.screen.main.manager.starter.MainStarterManager
import com.quanerex.app.screen.main.manager.starter.MainStarterManagerImpl
import com.quanerex.app.screen.main.manager.sync.MainSyncDataManagerImpl
import com.quanerex.app.screen.main.manager.sync.MainSyncManager
import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManager
import com.quanerex.app.screen.main.manager.userlocation.MainUserLocationManagerImpl
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.battery.manager.BatteryManagerImpl
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.carwash.manager.CarWashManager
import com.melveno.shared.evcharge.EvChargeManager
import com.melveno.shared.flattire.manager.FlatTireManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.lime.LimeManager
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager
import com.melveno.shared.messaging.manager.MessagingManager
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.subscription.manager.ParkingLotSubscriptionManager
import com.melveno.shared.parkingsession.manager.ParkingSessionManager
import com.melveno.shared.profile.manager.ProfileManager
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule {

    /**
     * Consumers depend only on the MainParkingLotsManager interface. This provider chooses the
     * implementation and passes its four dependencies in constructor order.
     */
    @Provides
    fun provideMainParkingLotsManager(
            parkingLotsManager: ParkingLotsManager,
            accountManager: AccountManager,
            parkingSessionManager: ParkingSessionManager,
            parkingLotSubscriptionManager: ParkingLotSubscriptionManager): MainParkingLotsManager {
        return MainParkingLotsManagerImpl(parkingLotsManager, accountManager, parkingSessionManager, parkingLotSubscriptionManager)
    }

    @Provides
    fun provideOnStreetManager(
            sessionManager: ParkingSessionManager,
            carManager: CarManager,
            mainActivity: MainActivity,
            appManager: AppManager,
            accountServicesManager: AccountServicesManager,
            locationManager: LocationManager): MainOnStreetManager {
        // This one handler goes to both the requirements manager and MainOnStreetManagerImpl, so
        // they share it. It is a different instance from the one returned by
        // provideMainPermissionHandler.
        val permissionHandler = PermissionHandlerImpl(mainActivity)
        // Built here instead of taken from provideAutoStopperRequirementsManager, so the on-street
        // manager gets its own instance tied to this permission handler.
        val mainActivityRequirementsManager = AutoStopperRequirementsManagerImpl(permissionHandler, mainActivity)
        val batteryManager = BatteryManagerImpl(mainActivity)
        // Arguments are positional, so this order must match the MainOnStreetManagerImpl
        // constructor. The permission handler comes fifth and the battery manager last.
        return MainOnStreetManagerImpl(sessionManager, carManager, appManager, accountServicesManager, permissionHandler, locationManager, mainActivityRequirementsManager,batteryManager)
    }

    @Provides
    fun provideCelloPlusManager(
            appManager: AppManager): MainCelloPlusManager {
        return MainCelloPlusManagerImpl(appManager)
    }

    @Provides
    fun provideSyncDataManager(appManager: AppManager): MainSyncManager {
        return MainSyncDataManagerImpl(appManager)
    }

    @Provides
    fun provideMainLocationManager(
            activity: MainActivity,
            userLocationManager: UserLocationManager): MainUserLocationManager {
        // A new LocationStateWatcherImpl and a new PermissionHandlerImpl, both bound to the
        // activity, are made on every call.
        return MainUserLocationManagerImpl(userLocationManager, LocationStateWatcherImpl(activity), PermissionHandlerImpl(activity))
    }

    @Provides
    fun provideMainAccountManager(
            storage: Storage,
            profileManager: ProfileManager,
            messagingManager: MessagingManager,
            accountManager: AccountManager,
            marketingAutomationManager: MarketingAutomationManager): MainAccountManager {
        return MainAccountManagerImpl(storage, profileManager, messagingManager, accountManager, marketingAutomationManager)
    }

    @Provides
    fun provideMainPermissionHandler(mainActivity: MainActivity): PermissionHandler {
        // Unscoped, so each injection of PermissionHandler gets a fresh PermissionHandlerImpl for
        // mainActivity.
        return PermissionHandlerImpl(mainActivity)
    }

    @Provides
    fun provideMainMapLayersManager(
            parkingSessionManager: ParkingSessionManager,
            parkingLotsManager: ParkingLotsManager,
            carWashManager: CarWashManager,
            limeManager: LimeManager,
            flatTireManager: FlatTireManager,
            evChargeManager: EvChargeManager,
            accountProvider: AccountProvider,
            activity: MainActivity,
            storage: Storage): MainMapLayersManager {
        // A new PrefsManager is built on every call with the same fixed name string. Every
        // MainMapLayersManagerImpl made here therefore gets a PrefsManager created with identical
        // arguments.
        val mapLayersManager = PrefsManager(activity, "map_layers_manager")
        // The argument order differs from the parameter list: flatTireManager comes before
        // limeManager here. Since arguments are positional, any reorder must follow the
        // MainMapLayersManagerImpl constructor.
        return MainMapLayersManagerImpl(parkingSessionManager, parkingLotsManager, carWashManager, flatTireManager, limeManager, evChargeManager, accountProvider, storage, mapLayersManager)
    }

    @Provides
    fun provideMainStarterManager(accountServicesManager: AccountServicesManager, requirementsManager: StarterRequirementsManager): MainStarterManager {
        // StarterRequirementsManager is taken from the graph. The auto-stopper requirements
        // manager, by contrast, is built inside this module.
        return MainStarterManagerImpl(accountServicesManager, requirementsManager)
    }

    @Provides
    fun provideMainInfoManager(infoManager: InfoManager, appManager: AppManager): MainInfoManager {
        return MainInfoManagerImpl(infoManager, appManager)
    }

    @Provides
    fun provideAutoStopperRequirementsManager(mainActivity: MainActivity): AutoStopperRequirementsManager {
        // This handler is new and separate from the one built in provideOnStreetManager. Code
        // injected with AutoStopperRequirementsManager does not share state with the on-street
        // manager's copy.
        val permissionHandler = PermissionHandlerImpl(mainActivity)
        return AutoStopperRequirementsManagerImpl(permissionHandler, mainActivity)
    }
}
