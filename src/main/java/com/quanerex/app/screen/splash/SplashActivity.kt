/*
 * Launch screen that decides where the app goes first and hands control between itself, a
 * presenter and the screens it starts. On creation it checks the launch intent in a fixed order:
 * push notification, then deep link, then the presenter's normal flow (`resumeAppFlow`). It also
 * starts an async dynamic-link pull whose callbacks may resume that flow. Screens started for a
 * result come back through `onActivityResult`, which resumes the normal flow unless a handler has
 * taken over. Fields carry state between these steps: pending account-switch targets, the
 * dynamic-link wait flag, and tab, map-layer and bottom-view choices that are later passed to the
 * main screen.
 */
package com.quanerex.app.screen.splash

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.databinding.ActivitySplashBinding
import com.quanerex.app.helper.AppScreenNavigator
import com.quanerex.app.helper.CPPushNotificationParser
import com.quanerex.app.helper.DynamicLinkSharedWrapper
import com.quanerex.app.helper.MarketingHelper
import com.quanerex.app.helper.PushNotificationHelper
import com.quanerex.app.screen.accountmembers.referrallogin.AccountMembersReferralLoginActivity
import com.quanerex.app.screen.authentication.login.LoginActivity
import com.quanerex.app.screen.authentication.registration.RegistrationActivity
import com.quanerex.app.screen.authentication.registration.RegistrationFlowDetails
import com.quanerex.app.screen.invitations.InvitationsActivity
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity
import com.quanerex.app.screen.loyalty.LoyaltyActivity
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.MainBottomView
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayerType
import com.quanerex.app.screen.main.tabbar.TabBarItemType
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.ParkingLotMessagingServiceConfirmationActivity
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationActivity
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseActivity
import com.quanerex.app.screen.promotion.PromotionActivity
import com.quanerex.app.screen.starter.pushflow.StarterPushActivity
import com.quanerex.app.screen.terms.TermsActivity
import com.quanerex.app.screen.usernotification.UserNotificationActivity
import com.melveno.shared.accountmembers.ReferralLoginViewModel
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.helper.DeepLinkHelper
import com.melveno.shared.locale.LocaleHelper
import com.melveno.shared.messaging.UserNotification
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingData
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.startupmessage.PromotionMessage
import java.io.Serializable
import javax.inject.Inject

/**
 * Acts as the view for the splash presenter. It is also the listener that
 * `DynamicLinkSharedWrapper` calls back once the async dynamic-link lookup ends.
 */
class SplashActivity : BaseInjectionActivity(),
    SplashContract.View,
    DynamicLinkSharedWrapper.Listener {

    companion object {

        private const val TAG = "SplashActivity"

        /**
         * Intent extra key for a `UserNotification`. `getStartIntent` writes it and
         * `handlePushNotification` reads it.
         */
        private const val EXTRA_NOTIFICATION = "EXTRA_NOTIFICATION"

        /**
         * Request codes for screens started from here. Only `REQUEST_SHOW_NOTIFICATION` and
         * `REQUEST_SHOW_PROMOTION` have their own result handling in `onActivityResult`. A result
         * for any other code (for example `REQUEST_TERMS`, value 8) goes to the else branch and
         * resumes the presenter flow.
         */
        private const val REQUEST_SHOW_NOTIFICATION = 1
        private const val REQUEST_LOCATION_PERMISSION = 2
        private const val REQUEST_GENERAL_APP_SCREEN = 3
        private const val REQUEST_SHOW_WHATS_NEW = 4
        private const val REQUEST_SHOW_PROMOTION = 5
        private const val REQUEST_PROMOTION_APP_SCREEN = 6
        private const val REQUEST_LOYALTY = 7
        private const val REQUEST_TERMS = 8
        private const val REQUEST_REFERRAL_LOGIN = 11
        private const val REQUEST_PARKING_LOT_SUBSCRIPTIONS = 12

        /**
         * Restarts the app at this screen as the root of a new task. `FLAG_ACTIVITY_CLEAR_TASK`
         * with `FLAG_ACTIVITY_NEW_TASK` removes every activity already in the task.
         */
        fun startSelfFromScratch(context: Context) {
            val intent = getStartIntent(context)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
        }

        /**
         * With the default null notification the extra is stored as null. The typed lookup in
         * `handlePushNotification` then finds nothing, and the raw push-payload parser is tried
         * instead.
         */
        fun getStartIntent(context: Context, notification: UserNotification? = null): Intent {
            return Intent(context, SplashActivity::class.java).apply {
                putExtra(EXTRA_NOTIFICATION, notification)
            }
        }
    }

    @Inject
    lateinit var presenter: SplashContract.Presenter

    private lateinit var binding: ActivitySplashBinding

    /**
     * Set only when the launch deep link is of type `DynamicLink`. `handleDynamicLinkResult`
     * resumes the app flow only while this is true, so the flow resumes exactly once: here, or in
     * `startFlow`.
     */
    private var isWaitingForDynamicLinkResult = false

    /**
     * Kept so the notification can still be shown after the presenter switches to the
     * notification's account (see `showPushNotificationWithCurrentAccount`).
     */
    private var pushNotification: UserNotification? = null

    /**
     * The launch intent saved when its deep link needs an account switch.
     * `showDeepLinkWithCurrentAccount` replays it and then clears it.
     */
    private var deepLinkIntent: Intent? = null

    /**
     * Set by deep-link cases such as `MainParkingLots`, `CelloPlus`, `MainScooters` and
     * `MainSmartPark`. All three are read only in `invokeMain`, when the main screen's intent is
     * built. Null values leave the main screen's defaults.
     */
    private var mainActivityTab: TabBarItemType? = null
    private var mainActivityMapLayer: MainMapLayerType? = null
    private var mainActivityInitialState: MainBottomView.State? = null

    /**
     * App screen returned by the notification screen. It is held until `onResume` so navigation
     * happens after the result has been delivered and the activity is in front again.
     */
    private var pushNotificationPendingAppScreen: AppScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // The presenter must have its view before `startFlow`, because every path in `startFlow`
        // can call presenter methods.
        presenter.viewCreated(this)
        startFlow()
        sendPushTokenIfNeeded()
        // Runs after `startFlow`, so a `DynamicLink` launch has already set
        // `isWaitingForDynamicLinkResult` before the pull starts.
        fetchDynamicLink()
        showTestParams()
    }

    override fun onResume() {
        super.onResume()

        // Read and clear before navigating, so a later resume cannot open the same screen twice.
        // If the screen cannot be opened, the normal flow continues instead.
        val appScreen = pushNotificationPendingAppScreen
        pushNotificationPendingAppScreen = null

        if (appScreen != null) {
            if (!navigateToAppScreen(appScreen)) {
                presenter.resumeAppFlow()
            }
        }
    }

    override fun onDestroy() {
        // The presenter is detached before the base class tears down the activity.
        presenter.viewDestroyed()

        super.onDestroy()
    }

    private fun startFlow() {
        CLog.i(TAG, "startFlow", "enter")
        val launchIntent = intent
        // A launch from recents carries the original intent again. Skipping the checks keeps its
        // old notification or deep link from being handled a second time.
        if (launchIntent == null || (launchIntent.flags.and(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)) != 0) {
            presenter.resumeAppFlow()
            return
        }

        // A true result means a notification path now owns the flow, so `resumeAppFlow` is not
        // called here. A false result falls through to the deep-link check.
        if (handlePushNotification(launchIntent)) {
            CPLogger.log("Application opened with push notification", "General")
            return
        }

        if (handleDeepLink(launchIntent)) {
            return
        }

        presenter.resumeAppFlow()
    }

    private fun handlePushNotification(intent: Intent): Boolean {
        // From API 33 the typed overload is used. Older APIs take the untyped lookup with a safe
        // cast, so a value of another type becomes null rather than throwing.
        val notificationExtra: Serializable? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getSerializableExtra(EXTRA_NOTIFICATION, UserNotification::class.java)
            else
                intent.getSerializableExtra(EXTRA_NOTIFICATION) as? UserNotification
        (notificationExtra as? UserNotification)?.let {
            showNotification(it)
            return true
        }

        // Falls back to parsing a raw push payload from the intent. It returns true only if both
        // the parse and the conversion to `UserNotification` give non-null results.
        CPPushNotificationParser.parsePushNotification(intent)?.let { dto ->
            UserNotification.fromDTO(dto)?.let {
                showNotification(it)
                return true
            }
        }

        return false
    }

    /**
     * Returns true when this method has taken over the flow: it opened a screen, started an
     * account switch, or is waiting for a dynamic link. Returns false when the caller should
     * resume the normal flow. Many cases first hand data to the presenter or set a main-screen
     * field, so that state is in place when the normal flow runs.
     */
    private fun handleDeepLink(intent: Intent): Boolean {
        CLog.i(TAG, "handleDeepLink", "enter")
        // No URI, or a URI of unknown type, is not a deep link, and the normal flow runs.
        val deepLinkUri = intent.data ?: return false

        val deepLinkType = DeepLinkHelper.getDeepLinkType(deepLinkUri) ?: return false

        CPAnalyticsHelper.trackDeepLinkOpen(deepLinkType.analyticsEventName())

        CLog.i(TAG, "handleDeepLink", "type - $deepLinkType")

        val handleResult = DeepLinkHelper.getDeepLinkHandleResult(deepLinkType)
        if (handleResult == DeepLinkHelper.DeepLinkHandleResult.NOT_ALLOWED) {
            CPLogger.log("Deep link $deepLinkType handle not allowed")
            CLog.i(TAG, "handleDeepLink", "Deep link $deepLinkType handle not allowed")
            return false
        }

        // The intent is kept and the presenter decides how to switch accounts. Returning true
        // stops `startFlow` from resuming the normal flow meanwhile.
        if (handleResult == DeepLinkHelper.DeepLinkHandleResult.SWITCH_ACCOUNT_REQUIRED) {
            CPLogger.log("Deep link $deepLinkType handle require account switching")
            CLog.i(TAG, "handleDeepLink", "Deep link $deepLinkType handle require account switching")
            deepLinkIntent = intent
            presenter.switchAccountForDeepLinkRequired()
            return true
        }

        when (deepLinkType) {
            DeepLinkHelper.DeepLinkType.OpenApp -> {
                CPLogger.log("Application opened with open app deep link", "General")
                return false
            }

            // With no payment token the `let` is skipped. Control leaves the `when` and reaches
            // the final `return false`, so the app opens normally. The same applies to the other
            // token cases below.
            DeepLinkHelper.DeepLinkType.ParkingLotPayment -> {
                DeepLinkHelper.getParkingLotPaymentToken(deepLinkUri)?.let { token ->
                    CPLogger.log("Application opened with parking lot payment deep link", "General")
                    showParkingLotPaymentActivity(token)
                    return true
                }
            }

            // The real link is resolved asynchronously by `fetchDynamicLink`. Returning true holds
            // the flow until `handleDynamicLinkResult` resumes it.
            DeepLinkHelper.DeepLinkType.DynamicLink -> {
                CLog.i(TAG, "handleDeepLink", "DynamicLink")
                CPLogger.log("Application opened with dynamic link - waiting for link result", "General")
                isWaitingForDynamicLinkResult = true
                return true
            }

            DeepLinkHelper.DeepLinkType.Open -> {
                CPLogger.log("Application opened with open deep link", "General")
                return false
            }

            DeepLinkHelper.DeepLinkType.Starter -> {
                CPLogger.log("Application opened with starter deep link", "General")
                // Opens the starter screen only when a transaction id is present. Otherwise it
                // returns false and the normal flow runs.
                return DeepLinkHelper.getStarterTransactionId(deepLinkUri)?.let {
                    startStarterActivity(it)
                    true
                } ?: false
            }

            DeepLinkHelper.DeepLinkType.ReferralLogin -> {
                DeepLinkHelper.getReferrerToken(deepLinkUri)?.let { referrer ->
                    CLog.i(TAG, "handleDeepLink", "referrer - $referrer")
                    // The whole URI string goes to the presenter. Returning false lets the normal
                    // flow continue while the presenter handles the referral.
                    presenter.handleReferralLoginUrl(deepLinkUri.toString())
                    return false
                }
            }

            DeepLinkHelper.DeepLinkType.PassItOn -> {
                DeepLinkHelper.getPassItOnToken(deepLinkUri)?.let { token ->
                    presenter.passItOnCodeReceived(token)
                    return false
                }
            }

            DeepLinkHelper.DeepLinkType.PassItOnPromotion -> {
                CPLogger.log("Application opened with invite friends promotion deep link", "General")
                // Returns true only if `navigateToAppScreen` could open the screen. Otherwise the
                // normal flow runs, for example when `canNavigate` rejects `INVITE_FRIENDS_MAIN`.
                return navigateToAppScreen(AppScreen.INVITE_FRIENDS_MAIN)
            }

            DeepLinkHelper.DeepLinkType.Parkers -> {
                return navigateToAppScreen(AppScreen.LOYALTY)
            }

            DeepLinkHelper.DeepLinkType.RavKav -> {
                CPLogger.log("Application opened with rav-kav deep link", "General")
                return navigateToAppScreen(AppScreen.RAV_KAV)
            }

            DeepLinkHelper.DeepLinkType.WiseSite -> {
                CPLogger.log("Application opened with wise site deep link", "General")
                // On-street parking data is passed on only when it can be read from the URI.
                // Either way the method returns false and the normal flow continues.
                DeepLinkHelper.getOnStreetParkingDeepLinkData(deepLinkUri)?.let {
                    presenter.startParkingDeepLinkReceived(it)
                }
                return false
            }

            DeepLinkHelper.DeepLinkType.Phoenix -> {
                CPLogger.log("Application opened with phoenix deep link", "General")
                return navigateToAppScreen(AppScreen.PHOENIX_WELCOME)
            }

            DeepLinkHelper.DeepLinkType.CreditCardUpdate -> {
                CPLogger.log("Application opened with credit card deep link", "General")
                return navigateToAppScreen(AppScreen.UPDATE_CREDIT_CARD)
            }

            DeepLinkHelper.DeepLinkType.AutomaticServices -> {
                CPLogger.log("Application opened with automatic services deep link", "General")
                // These cases only record the deep-link type with the presenter. They return false
                // so the presenter's normal flow can act on it.
                presenter.deepLinkTypeProvided(deepLinkType)
                return false
            }

            DeepLinkHelper.DeepLinkType.MainParkingLots -> {
                CPLogger.log("Application opened with main parking lots deep link", "General")
                // Only picks the main screen's tab. The normal flow then opens the main screen
                // with it through `invokeMain`.
                mainActivityTab = TabBarItemType.OFF_STREET
                return false
            }

            DeepLinkHelper.DeepLinkType.RoadCustomerService -> {
                CPLogger.log("Application opened with automatic services deep link", "General")
                presenter.deepLinkTypeProvided(deepLinkType)
                return false
            }

            DeepLinkHelper.DeepLinkType.TollRoads -> {
                CPLogger.log("Application opened with toll roads deep link", "General")
                presenter.deepLinkTypeProvided(deepLinkType)
                return false
            }

            DeepLinkHelper.DeepLinkType.CarWash -> {
                CPLogger.log("Application opened with CarWash deep link", "General")
                return navigateToAppScreen(AppScreen.CAR_WASH)
            }

            DeepLinkHelper.DeepLinkType.CarUpdate -> {
                CPLogger.log("Application opened with cars update deep link", "General")
                presenter.deepLinkTypeProvided(deepLinkType)
                return false
            }

            DeepLinkHelper.DeepLinkType.CelloPlus -> {
                CPLogger.log("Application opened with main cello plus deep link", "General")
                mainActivityTab = TabBarItemType.CELLO_PLUS
                return false
            }

            DeepLinkHelper.DeepLinkType.ParkingLotMessagingConfirmation -> {
                DeepLinkHelper.getParkingLotMessageConfirmationToken(deepLinkUri)
                    ?.let { token ->
                        CPLogger.log("Application opened with parking lot messaging confirmation deep link", "General")
                        showParkingLotMessagingConfirmationActivity(token)
                        return true
                    }
            }

            DeepLinkHelper.DeepLinkType.RavPass -> {
                return navigateToAppScreen(AppScreen.RAV_PASS)
            }

            DeepLinkHelper.DeepLinkType.MainScooters -> {
                // No return here. After the `when` the method returns false, and `invokeMain`
                // later receives this map layer.
                mainActivityMapLayer = MainMapLayerType.SCOOTERS
            }

            DeepLinkHelper.DeepLinkType.MyInvoices -> {
                return navigateToAppScreen(AppScreen.MY_INVOICES)
            }

            DeepLinkHelper.DeepLinkType.MainSmartPark ->{
                // Like `MainScooters`, this falls through to `return false`. The state is applied
                // when the main screen starts.
                mainActivityInitialState= MainBottomView.State.Collapsed
            }

            DeepLinkHelper.DeepLinkType.MyParkingLotSubscriptions ->{
                return navigateToAppScreen(AppScreen.MY_PARKING_LOT_SUBSCRIPTIONS)
            }
            DeepLinkHelper.DeepLinkType.Profile -> {
                return navigateToAppScreen(AppScreen.PROFILE_UPDATE)
            }

            DeepLinkHelper.DeepLinkType.Coupons -> {
                return navigateToAppScreen(AppScreen.COUPON_CODE)
            }

            DeepLinkHelper.DeepLinkType.ParkingTariffs -> {
                return navigateToAppScreen(AppScreen.TARIFFS)
            }

            DeepLinkHelper.DeepLinkType.TransactionHistory -> {
                return navigateToAppScreen(AppScreen.TRANSACTION_HISTORY)
            }

            DeepLinkHelper.DeepLinkType.ParkingSessionMarketing -> {
                CPLogger.log("Application opened with 203 promotion for upsell", "General")
                // Sets a flag in `MarketingHelper` and continues the normal flow.
                MarketingHelper.markShouldShowProUpsell()
                return false
            }

            DeepLinkHelper.DeepLinkType.AccountMembers -> {
                presenter.deepLinkTypeProvided(deepLinkType)
                return false
            }

            DeepLinkHelper.DeepLinkType.QuanerexLite -> {
                CPLogger.log("Application opened with quanerex lite deep link", "General")
                presenter.deepLinkTypeProvided(deepLinkType)
                return false
            }

            DeepLinkHelper.DeepLinkType.QuanerexGold -> {
                CPLogger.log("Application opened with quanerex gold deep link", "General")
                presenter.deepLinkTypeProvided(deepLinkType)
                return false
            }

            DeepLinkHelper.DeepLinkType.FlatTire -> {
                CPLogger.log("Application opened with flat tire deep link", "General")
                presenter.deepLinkTypeProvided(deepLinkType)
                return false
            }

            DeepLinkHelper.DeepLinkType.TowingService -> {
                CPLogger.log("Application opened with towing service deep link", "General")
                presenter.deepLinkTypeProvided(deepLinkType)
                return false
            }

            DeepLinkHelper.DeepLinkType.ParkingLotSubscription -> {
                presenter.deepLinkTypeProvided(deepLinkType)
                // The parking lot id read from the URI is passed as it comes, possibly null. It
                // reaches `showParkingLotSubscriptions` as a nullable id.
                presenter.subscriptionParkingLotIdProvided(
                    DeepLinkHelper.getParkingLotIdForSubscription(uri = deepLinkUri)
                )
                return false
            }

            DeepLinkHelper.DeepLinkType.ParkingLotManualPayment -> {
                presenter.deepLinkTypeProvided(deepLinkType)
                return false
            }

            DeepLinkHelper.DeepLinkType.Invitations -> {
                return navigateToAppScreen(AppScreen.INVITATIONS)
            }

            DeepLinkHelper.DeepLinkType.EditCompanyMembers -> {
                return navigateToAppScreen(AppScreen.EDIT_COMPANY_MEMBERS)
            }

            DeepLinkHelper.DeepLinkType.GetPro -> {
                return navigateToAppScreen(AppScreen.UPSELL_QUANEREX_PREMIUM)
            }

        }

        return false
    }

    private fun showNotification(notification: UserNotification) {
        CLog.i(TAG, "startFlow", "going to show notification")
        // Stored before the account check, so after an account switch
        // `showPushNotificationWithCurrentAccount` can still show it.
        pushNotification = notification

        if (PushNotificationHelper.isNotificationValidForCurrentAccount(notification)) {
            CPLogger.log("Showing notification activity", "General")
            startActivityForResult(
                REQUEST_SHOW_NOTIFICATION,
                PushNotificationHelper.getStartIntent(this, notification)
            )
        }
        else {
            // The notification belongs to another customer, so the presenter switches accounts
            // first. The notification is shown later from the stored field.
            presenter.switchAccountForPushRequired(notification.customerId)
        }
    }

    override fun invokeLogin() {
        CLog.i(TAG, "invokeLogin", "enter")
        startActivity(LoginActivity.getStartIntent(this))
        // Login and main screens replace the splash, so it finishes after starting them.
        finish()
    }

    override fun invokeMain(preDefinedParkingLot: OnStreetPreDefinedParkingData?) {
        CLog.i(TAG, "invokeMain", "enter")
        val mainIntent = MainActivity.getStartIntent(this, mainActivityTab, preDefinedParkingLot, mainActivityMapLayer, mainActivityInitialState)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        // With `CLEAR_TOP`, an existing main screen in the task has the activities above it
        // removed instead of a second copy being stacked.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        startActivity(mainIntent)
        finish()
    }

    override fun invokeLocationPermission() {
        CLog.i(TAG, "invokeLocationPermission", "enter")
        val startIntent = LocationPermissionActivity.getStartIntent(this)
        // When this screen returns, its request code has no case in `onActivityResult`, so the
        // presenter flow resumes.
        startActivityForResult(REQUEST_LOCATION_PERMISSION, startIntent)
    }

    override fun invokeWhatsNew(url: String) {
        startActivityForResult(
            REQUEST_SHOW_WHATS_NEW,
            CommonWebActivity.getStartIntent(this, url, getString(R.string.whats_new_title))
        )
    }

    override fun showErrorMessage(error: OpError) {
        CLog.i(TAG, "showErrorMessage", "error - $error")
        // Button index 1 resumes the presenter flow. Any other index closes the splash.
        showErrorDialog(error, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                dialog.dismiss()
                if (which == 1) {
                    presenter.resumeAppFlow()
                } else {
                    finish()
                }
            }
        }, false)
    }

    override fun invokePromotion(message: PromotionMessage) {
        CLog.i(TAG, "invokePromotion", "enter")

        // A promotion with a preview is shown in its own screen. What the user picks there is
        // handled in `handlePromotionActivityResult`.
        if (message.preview != null) {
            startActivityForResult(REQUEST_SHOW_PROMOTION, PromotionActivity.getStartIntent(this, message))
            return
        }

        // Without a preview, the raw screen value is mapped straight to an `AppScreen`. An unknown
        // value (null) resumes the normal flow.
        val appScreen = AppScreen.fromRawValue(message.appScreen)
        if (appScreen != null) {
            // No `canNavigate` check is made here. The result of the opened screen arrives under
            // `REQUEST_PROMOTION_APP_SCREEN`, which `onActivityResult` treats as unhandled, so the
            // flow resumes afterwards.
            AppScreenNavigator.navigateToAppScreen(
                activity = this,
                appScreen = appScreen,
                requestCode = REQUEST_PROMOTION_APP_SCREEN
            )
        } else {
            presenter.resumeAppFlow()
        }
    }

    /**
     * Called after an account switch for a push. With no stored notification there is nothing to
     * show, so the normal flow continues.
     */
    override fun showPushNotificationWithCurrentAccount() {
        val notification = pushNotification
        if (notification == null) {
            presenter.resumeAppFlow()
            return
        }

        CPLogger.log("Showing notification activity", "General")
        startActivityForResult(
            REQUEST_SHOW_NOTIFICATION,
            PushNotificationHelper.getStartIntent(this, notification)
        )
    }

    /**
     * Replays the stored deep link now that the account matches. The normal flow resumes when
     * there is no stored intent or when the replay does not take over.
     */
    override fun showDeepLinkWithCurrentAccount() {
        val intent = deepLinkIntent
        if (intent == null) {
            presenter.resumeAppFlow()
            return
        }

        if (!handleDeepLink(intent)) {
            presenter.resumeAppFlow()
        }
        deepLinkIntent = null
    }

    override fun invokeAppScreen(screen: AppScreen) {
        CLog.i(TAG, "invokeAppScreen", "screen - $screen")
        if (!navigateToAppScreen(screen)) {
            presenter.resumeAppFlow()
        }
    }

    override fun provideClientLanguage(): String {
        // Gives the presenter the server language code of the current app locale.
        return LocaleHelper.getCurrentLocale(this).serverLanguage
    }

    override fun invokeLoyaltyLevelUpgraded() {
        CLog.i(TAG, "invokeLoyaltyLevelUpgraded", "enter")
        startActivityForResult(REQUEST_LOYALTY, LoyaltyActivity.getStartIntent(this))
    }

    override fun invokeTermsScreen() {
        CLog.i(TAG, "invokeTermsScreen", "enter")
        startActivityForResult(REQUEST_TERMS, TermsActivity.getStartIntent(this))
    }

    override fun showReferralLoginCompleted(message: String) {
        CLog.i(TAG, "showSuccessfulReferralLogin", "enter")
        // The referral message and a fixed button label are shown on a separate screen. Its result
        // resumes the flow through the `onActivityResult` else branch.
        val model = ReferralLoginViewModel(
            message = message,
            buttonText = this.getString(R.string.account_members_referral_login_go_to_app)
        )
        startActivityForResult(
            REQUEST_REFERRAL_LOGIN,
            AccountMembersReferralLoginActivity.getStartIntent(this, model)
        )
    }

    override fun showParkingLotSubscriptions(parkingLotId: Long?) {
        startActivityForResult(
            REQUEST_PARKING_LOT_SUBSCRIPTIONS,
            ParkingLotSubscriptionPurchaseActivity.getStartIntent(this, parkingLotId)
        )
    }

    override fun invokeInvitations() {
        CLog.i(TAG, "invokeInvitations", "enter")
        startActivityForResult(REQUEST_PARKING_LOT_SUBSCRIPTIONS, InvitationsActivity.getStartIntent(this))
        // The splash finishes right after the launch, so this screen's result does not come back
        // here.
        finish()
    }
    override fun invokeSMBIncompleteRegistrationScreen() {
        startActivity(RegistrationActivity.getStartIntent(this, RegistrationFlowDetails(null, null)))
        finish()
    }

    /**
     * Returns false without doing anything when `AppScreenNavigator.canNavigate` rejects the
     * screen, so each caller chooses its own fallback. On success the screen opens with
     * `REQUEST_GENERAL_APP_SCREEN`, and its result resumes the flow.
     */
    private fun navigateToAppScreen(appScreen: AppScreen): Boolean {
        if (AppScreenNavigator.canNavigate(this, appScreen)) {
            AppScreenNavigator.navigateToAppScreen(
                activity = this,
                appScreen = appScreen,
                requestCode = REQUEST_GENERAL_APP_SCREEN
            )
            // Zero animation resources turn off the transition, so the jump from splash looks
            // immediate.
            overridePendingTransition(0, 0)
            return true
        }

        return false
    }

    /**
     * Each handler returns whether it took over the flow. An unhandled result, including any
     * request code without a case, resumes the presenter flow. Example: returning from terms with
     * code 8 goes to the else branch, which gives false, so `resumeAppFlow` runs.
     */
    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        val handled = when (requestCode) {
            REQUEST_SHOW_NOTIFICATION -> {
                handleShowNotificationActivityResult(resultCode, data)
            }

            REQUEST_SHOW_PROMOTION -> {
                handlePromotionActivityResult(resultCode, data)
            }

            else -> {
                false
            }
        }

        if (!handled) {
            presenter.resumeAppFlow()
        }
    }

    private fun handleShowNotificationActivityResult(resultCode: Int, data: Intent?): Boolean {
        // A cancelled notification screen closes the splash rather than going on into the app.
        if (resultCode == Activity.RESULT_CANCELED) {
            finish()
            return true
        }

        // If the notification screen returned an app screen, navigation waits for `onResume`.
        // Returning true keeps the normal flow from starting meanwhile.
        val appScreen = data?.let { UserNotificationActivity.getAppScreenResult(it) }
        if (appScreen != null){
            pushNotificationPendingAppScreen = appScreen
            return true
        }

        return false
    }

    private fun handlePromotionActivityResult(resultCode: Int, data: Intent?): Boolean {
        // Only an OK result with data can lead somewhere. A cancel, missing data or an unknown
        // screen falls back to the normal flow.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val appScreen = PromotionActivity.getAppScreenFromIntent(data) ?: return false
            // `MAIN` is not opened directly. Returning false lets the normal flow reach the main
            // screen through the presenter.
            if (appScreen == AppScreen.MAIN) {
                return false
            }
            AppScreenNavigator.navigateToAppScreen(
                activity = this,
                appScreen = appScreen,
                requestCode = REQUEST_PROMOTION_APP_SCREEN
            )
            return true
        }

        return false
    }

    override fun dynamicLinkFound() {
        CLog.i(TAG, "dynamicLinkFound", "enter")
        // The listener is cleared on both outcomes, so the wrapper stops holding this activity and
        // delivers no further callbacks here.
        DynamicLinkSharedWrapper.setListener(null)
        handleDynamicLinkResult()
    }

    override fun dynamicLinkNotFound() {
        CLog.i(TAG, "dynamicLinkNotFound", "enter")
        DynamicLinkSharedWrapper.setListener(null)
        handleDynamicLinkResult()
    }

    private fun fetchDynamicLink() {
        val intent = intent ?: return

        // The listener is registered before the pull starts, so a result that arrives quickly
        // still reaches this activity.
        DynamicLinkSharedWrapper.setListener(this)
        DynamicLinkSharedWrapper.pullDynamicLinkAsync(intent)
    }

    private fun handleDynamicLinkResult() {
        val dynamicLink = DynamicLinkSharedWrapper.getDynamicLink()
        CLog.i(TAG, "handleDynamicLinkResult", "result - $dynamicLink")

        if (dynamicLink != null) {
            // Only pass-it-on and referral-login links carry data for the presenter. Other
            // resolved types are ignored here.
            when (DeepLinkHelper.getDeepLinkType(dynamicLink)) {
                DeepLinkHelper.DeepLinkType.PassItOn -> {
                    presenter.handlePassItOnUrl(dynamicLink.toString())
                }

                DeepLinkHelper.DeepLinkType.ReferralLogin -> {
                    presenter.handleReferralLoginUrl(dynamicLink.toString())
                }

                else -> {}
            }
        }

        // The normal flow resumes here only if `handleDeepLink` deferred it for a dynamic link. In
        // every other launch `startFlow` or another path already owns the flow, so resuming again
        // would run it twice.
        if (isWaitingForDynamicLinkResult) {
            isWaitingForDynamicLinkResult = false
            presenter.resumeAppFlow()
        }
    }

    private fun sendPushTokenIfNeeded() {
        (application as? BaseApplication)?.sendPushToken()
    }

    private fun showParkingLotPaymentActivity(token: String) {
        CLog.i(TAG, "showParkingLotPaymentActivity", "Token - $token")

        val intent = ParkingLotPaymentConfirmationActivity.getStartIntent(
            context = this,
            token = token,
            approveType = ParkingLot.ApprovePaymentType.SMS
        )
        // `NEW_TASK` with `CLEAR_TASK` makes the payment confirmation the only activity in its
        // task, with no splash or main screen behind it. The splash also finishes and the
        // transition animation is turned off. The starter and messaging confirmation launches
        // below do the same.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()

        overridePendingTransition(0, 0)
    }

    private fun startStarterActivity(starterTransactionId: String) {
        CLog.i(TAG, "startStarterActivity", "transactionId - $starterTransactionId")

        val starterIntent = StarterPushActivity.getStartIntent(
            context = this,
            transactionId = starterTransactionId
        )
        starterIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        starterIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(starterIntent)
        finish()

        overridePendingTransition(0, 0)
    }

    private fun showParkingLotMessagingConfirmationActivity(token: String) {
        CLog.i(TAG, "showParkingLotMessagingConfirmationActivity", "Token - $token")

        val intent = ParkingLotMessagingServiceConfirmationActivity.getStartIntent(
            context = this,
            token = token
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()

        overridePendingTransition(0, 0)
    }

    private fun showTestParams() {
    }

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    override fun hideLoading() {
    }

    override fun shouldRegisterForActivityResult(): Boolean {
        return true
    }

    override fun showLoading() {
    }

}
