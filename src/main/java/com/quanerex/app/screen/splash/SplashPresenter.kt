package com.quanerex.app.screen.splash

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.BuildConfig
import com.quanerex.app.bl.incompleteregistration.IncompleteRegistrationManager
import com.quanerex.app.bl.loyalty.manager.LoyaltyManager
import com.quanerex.app.bl.parkingtermination.requirements.AutoStopperRequirementsManager
import com.quanerex.app.bl.passiton.manager.PassItOnManager
import com.quanerex.app.screen.splash.manager.deeplinkdata.SplashDeepLinkDataManager
import com.quanerex.app.screen.splash.manager.permission.SplashPermissionManager
import com.quanerex.app.screen.splash.manager.syncdata.SplashSyncDataManager
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.accountmembers.manager.AccountMembersManager
import com.melveno.shared.auth.manager.AuthManager
import com.melveno.shared.helper.DeepLinkHelper
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingData
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingDeepLink
import com.melveno.shared.startupmessage.PromotionMessage
import com.melveno.shared.startupmessage.manager.PromotionManager
import com.melveno.shared.terms.manager.TermsManager
import com.melveno.shared.whatsnew.manager.WhatsNewManager

/**
 * Picks the next step of the start-up flow. resumeAppFlow runs again each time a screen that the
 * splash opened returns, so every step is taken once and the flow ends in invokeLogin or invokeMain.
 */
class SplashPresenter(
    private val authManager: AuthManager,
    private val accountManager: AccountManager,
    private val syncDataManager: SplashSyncDataManager,
    private val incompleteRegistrationManager: IncompleteRegistrationManager,
    private val passItOnManager: PassItOnManager,
    private val splashPermissionManager: SplashPermissionManager,
    private val whatsNewManager: WhatsNewManager,
    private val deepLinkDataManager: SplashDeepLinkDataManager,
    private val promotionManager: PromotionManager,
    private val loyaltyManager: LoyaltyManager,
    private val termsManager: TermsManager,
    private val accountMembersManager: AccountMembersManager,
    private val autoStopperRequirementsManager: AutoStopperRequirementsManager
) : SplashContract.Presenter(), SplashSyncDataManager.SyncDataListener {

    companion object {
        private const val TAG = "SplashPresenter"
    }

    private var isRegistrationInProgress = false
    private var didSyncData = false
    private var isSyncInProgress = false
    private var didCheckTerms = false
    private var didCheckLocationPermission = false
    private var didCheckWhatsNew = false
    private var didCheckLoyalty = false
    private var didCheckPromotion = false

    private var deepLinkType: DeepLinkHelper.DeepLinkType? = null
    private var subscriptionParkingLotId: Long? = null
    private var startParkingDeepLink: OnStreetPreDefinedParkingDeepLink? = null

    override fun subscriptionParkingLotIdProvided(parkingLotId: Long?) {
        subscriptionParkingLotId = parkingLotId
    }

    override fun passItOnCodeReceived(code: String) {
        CLog.i(TAG, "passItOnCodeReceived", "code - $code")
        passItOnManager.refererIdProvided(code)
    }

    override fun handleReferralLoginUrl(url: String) {
        CLog.i(TAG, "handleReferralLoginUrl", "enter")
        // The login screen reads the referrer token when the user logs in.
        accountMembersManager.handleAppShareUrl(url)
    }

    override fun handlePassItOnUrl(url: String) {
        CLog.i(TAG, "handlePassItOnUrl", "enter")
        passItOnManager.handleAppSharedUrl(url)
    }

    override fun deepLinkTypeProvided(deepLinkType: DeepLinkHelper.DeepLinkType) {
        this.deepLinkType = deepLinkType
    }

    override fun startParkingDeepLinkReceived(details: OnStreetPreDefinedParkingDeepLink?) {
        startParkingDeepLink = details
    }

    override fun switchAccountForPushRequired(customerId: Long) {
        CLog.i(TAG, "switchAccountForPushRequired", "customerId - $customerId")
        switchAccount { view?.showPushNotificationWithCurrentAccount() }
    }

    override fun switchAccountForDeepLinkRequired() {
        CLog.i(TAG, "switchAccountForDeepLinkRequired", "enter")
        switchAccount { view?.showDeepLinkWithCurrentAccount() }
    }

    private fun switchAccount(onSwitched: () -> Unit) {
        view?.showLoading()
        accountManager.switchAccount(object : EmptyOperation {
            override fun onSuccess(data: Unit?) {
                view?.hideLoading()
                // The new account's data is loaded before the flow goes on.
                didSyncData = false
                onSwitched()
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    override fun resumeAppFlow() {
        CLog.i(TAG, "resumeAppFlow", "enter")
        val view = view ?: return

        if (authManager.getApplicationKey() == null) {
            if (!isRegistrationInProgress) {
                registerApplication()
            }
            return
        }

        if (!accountManager.isUserLoggedIn()) {
            view.invokeLogin()
            return
        }

        if (!didSyncData) {
            if (isSyncInProgress) {
                return
            }
            isSyncInProgress = true
            view.showLoading()
            syncDataManager.syncData(view.provideClientLanguage() ?: "", this)
            return
        }

        if (!didCheckTerms) {
            didCheckTerms = true
            if (termsManager.shouldShowTermsOnStartUp()) {
                view.invokeTermsScreen()
                return
            }
        }

        if (!incompleteRegistrationManager.isSMBRegistrationCompleted()) {
            view.invokeSMBIncompleteRegistrationScreen()
            return
        }

        if (!didCheckLocationPermission) {
            didCheckLocationPermission = true
            if (shouldShowLocationPermission()) {
                splashPermissionManager.setLocationPermissionShown()
                view.invokeLocationPermission()
                return
            }
        }

        deepLinkType?.let { type ->
            deepLinkType = null
            if (type == DeepLinkHelper.DeepLinkType.ParkingLotSubscription) {
                view.showParkingLotSubscriptions(subscriptionParkingLotId)
                return
            }
            deepLinkDataManager.getAppScreenForDeepLinkType(type)?.let {
                view.invokeAppScreen(it)
                return
            }
        }

        if (!didCheckWhatsNew) {
            didCheckWhatsNew = true
            whatsNewManager.showWhatsNewOnStart()?.let { url ->
                whatsNewManager.setDidShowWhatsNew()
                view.invokeWhatsNew(url)
                return
            }
        }

        if (!didCheckLoyalty) {
            didCheckLoyalty = true
            if (loyaltyManager.didUpgradeLevelSincePreviousAppLaunch()) {
                view.invokeLoyaltyLevelUpgraded()
                return
            }
            loyaltyManager.saveCurrentScore()
        }

        if (!didCheckPromotion) {
            didCheckPromotion = true
            loadPromotion()
            return
        }

        startParkingDeepLink?.let { details ->
            startParkingDeepLink = null
            loadStartParkingDetails(details)
            return
        }

        view.invokeMain(null)
    }

    /**
     * A refusal for an app that must be updated is taken by the application's unauthorized handler,
     * which opens the update screen; this listener then hears nothing.
     */
    private fun registerApplication() {
        isRegistrationInProgress = true
        view?.showLoading()
        authManager.registerApplication(BuildConfig.APP_REGISTRATION_SECRET, object : EmptyOperation {
            override fun onSuccess(data: Unit?) {
                CLog.i(TAG, "registerApplication::onSuccess", "enter")
                isRegistrationInProgress = false
                view?.hideLoading()
                resumeAppFlow()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "registerApplication", "error - $opError")
                isRegistrationInProgress = false
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        })
    }

    private fun shouldShowLocationPermission(): Boolean {
        return !splashPermissionManager.hasLocationPermission() &&
                !splashPermissionManager.hasShownLocationPermissionScreen() &&
                !splashPermissionManager.isUserDeniedLocationPermissionPermanently()
    }

    private fun loadPromotion() {
        promotionManager.getCurrentPromotionMessage(object : AsyncOperationListener<PromotionMessage> {
            override fun onSuccess(data: PromotionMessage?) {
                if (data == null) {
                    resumeAppFlow()
                    return
                }
                promotionManager.setPromotionMessageViewed()
                view?.invokePromotion(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "loadPromotion", "error - $opError")
                resumeAppFlow()
            }
        })
    }

    private fun loadStartParkingDetails(details: OnStreetPreDefinedParkingDeepLink) {
        deepLinkDataManager.getOnStreetStartParkingDetails(details, object : AsyncOperationListener<OnStreetPreDefinedParkingData> {
            override fun onSuccess(data: OnStreetPreDefinedParkingData?) {
                view?.invokeMain(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "loadStartParkingDetails", "error - $opError")
                view?.invokeMain(null)
            }
        })
    }

    override fun syncDataSucceeded() {
        CLog.i(TAG, "syncDataSucceeded", "enter")
        isSyncInProgress = false
        didSyncData = true
        view?.hideLoading()
        resumeAppFlow()
    }

    override fun syncDataFailed(opError: OpError) {
        CLog.i(TAG, "syncDataFailed", "error - $opError")
        isSyncInProgress = false
        view?.hideLoading()
        view?.showErrorMessage(opError)
    }
}
