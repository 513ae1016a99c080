/*
 * Builds the splash screen's presenter and the per-screen managers it depends on for Dagger. Each
 * @Provides method takes its inputs from the graph, including SplashActivity, and the managers
 * these methods return feed later methods: the marketing automation sync manager goes into the
 * sync data manager, and the sync, permission and deep link managers go into the presenter. None
 * of the methods carries a scope annotation, so Dagger calls them again for every request and each
 * call builds fresh objects. Permission handlers are not taken from the graph; they are created
 * from the activity inside the methods that need them.
 */
package com.quanerex.app.screen.splash

import air.com.cellogroup.common.permission.PermissionHandlerImpl

import com.quanerex.app.bl.incompleteregistration.IncompleteRegistrationManager
import com.quanerex.app.bl.loyalty.manager.LoyaltyManager
import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManagerImpl
import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.quanerex.app.screen.splash.manager.deeplinkdata.SplashDeepLinkDataManager
import com.quanerex.app.screen.splash.manager.deeplinkdata.SplashDeepLinkDataManagerImpl
import com.quanerex.app.screen.splash.manager.marketingautomation.SplashMarketingAutomationSyncManager
import com.quanerex.app.screen.splash.manager.marketingautomation.SplashMarketingAutomationSyncManagerImpl
import com.quanerex.app.screen.splash.manager.permission.SplashPermissionManager
import com.quanerex.app.screen.splash.manager.permission.SplashPermissionManagerImpl
import com.quanerex.app.screen.splash.manager.syncdata.SplashSyncDataManager
import com.quanerex.app.screen.splash.manager.syncdata.SplashSyncDataManagerImpl
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.accountmembers.manager.AccountMembersManager
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.auth.manager.AuthManager
import com.melveno.shared.car.manager.CarManager
import com.melveno.shared.invitations.InvitationsManager
import com.melveno.shared.location.manager.LocationManager
import com.melveno.shared.marketingautomation.manager.MarketingAutomationManager
import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.startupmessage.manager.PromotionManager
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage
import com.melveno.shared.terms.manager.TermsManager
import com.melveno.shared.whatsnew.manager.WhatsNewManager

import dagger.Module
import dagger.Provides

@Module
class SplashModule {

    /**
     * The result is exposed as the SplashContract.Presenter type, so injection sites request the
     * contract rather than SplashPresenter itself.
     */
    @Provides
    fun provideSplashPresenter(
        authManager: AuthManager,
        accountManager: AccountManager,
        syncDataManager: SplashSyncDataManager,
        passItOnManager: PassItOnManager,
        splashPermissionManager: SplashPermissionManager,
        whatsNewManager: WhatsNewManager,
        deepLinkDataManager: SplashDeepLinkDataManager,
        promotionManager: PromotionManager,
        loyaltyManager: LoyaltyManager,
        termsManager: TermsManager,
        accountMembersManager: AccountMembersManager,
        incompleteRegistrationManager: IncompleteRegistrationManager,
        activity: SplashActivity
    ): SplashContract.Presenter {
        // This handler is separate from the one built for the permission manager, so the
        // auto-stopper requirements manager and the splash permission manager each hold their own
        // handler over the same activity.
        val permissionHandler = PermissionHandlerImpl(activity)
        val autoStopperRequirementsManager = AutoStopperRequirementsManagerImpl(permissionHandler, activity)

        // The arguments are positional and do not follow the parameter order above:
        // incompleteRegistrationManager goes fourth, and autoStopperRequirementsManager, built
        // here, goes last. Any reorder must match the SplashPresenter constructor.
        return SplashPresenter(
            authManager,
            accountManager,
            syncDataManager,
            incompleteRegistrationManager,
            passItOnManager,
            splashPermissionManager,
            whatsNewManager,
            deepLinkDataManager,
            promotionManager,
            loyaltyManager,
            termsManager,
            accountMembersManager,
            autoStopperRequirementsManager
        )
    }

    @Provides
    internal fun provideSyncDataManager(
        carManager: CarManager,
        locationManager: LocationManager,
        parkingLotsManager: ParkingLotsManager,
        accountManager: AccountManager,
        appManager: AppManager,
        whatsNewManager: WhatsNewManager,
        loyaltyManager: LoyaltyManager,
        invitationsManager: InvitationsManager,
        splashMarketingAutomationSyncManager: SplashMarketingAutomationSyncManager
    ): SplashSyncDataManager {
        // accountManager is passed after appManager, not in its parameter position, so this order
        // must match the SplashSyncDataManagerImpl constructor.
        return SplashSyncDataManagerImpl(
            carManager, locationManager, parkingLotsManager, appManager, accountManager, whatsNewManager, loyaltyManager,
            invitationsManager, splashMarketingAutomationSyncManager
        )
    }

    @Provides
    internal fun provideSplashPermissionManager(
        storage: Storage,
        activity: SplashActivity
    ): SplashPermissionManager {
        // A new handler is created on each call and bound to the activity passed in.
        val permissionHandler = PermissionHandlerImpl(activity)
        return SplashPermissionManagerImpl(permissionHandler, storage)
    }

    @Provides
    internal fun provideSplashDeepLinkDataManager(
        carManager: CarManager,
        locationManager: LocationManager,
        appManager: AppManager,
        accountServicesManager: AccountServicesManager
    ): SplashDeepLinkDataManager {
        return SplashDeepLinkDataManagerImpl(carManager, locationManager, appManager, accountServicesManager)
    }

    @Provides
    internal fun provideSplashMarketingAutomationSyncManager(
        marketingAutomationManager: MarketingAutomationManager
    ): SplashMarketingAutomationSyncManager {
        // Wraps the marketing automation manager; the result is what provideSyncDataManager
        // receives as its last dependency.
        return SplashMarketingAutomationSyncManagerImpl(marketingAutomationManager)
    }
}
