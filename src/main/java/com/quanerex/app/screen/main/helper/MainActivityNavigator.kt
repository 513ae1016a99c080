/*
 * Turns taps on the main screen's side menu, its CelloPlusItemType items, account messages and
 * direct calls into activity launches, all made from one MainActivity held weakly. Every launch
 * first asks getMainActivity for that activity and quietly does nothing when none is attached, it
 * has been collected or it is finishing, so setMainActivity must be called before navigation has
 * any effect. Some screens are started for a result with one of the companion request codes. When
 * that result comes back, the two should...ByActivityResult methods switch on the same codes to
 * tell the caller whether to reload data and whether to pull notifications.
 */
package com.quanerex.app.screen.main.helper

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.DeviceUtils
import air.com.cellogroup.common.util.IntentUtils

import android.content.Intent

import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.helper.AppScreenNavigator
import com.quanerex.app.helper.AutoStopperWizardHelper
import com.quanerex.app.screen.accountmembers.AccountMembersActivity
import com.quanerex.app.screen.authentication.registration.RegistrationActivity
import com.quanerex.app.screen.authentication.registration.RegistrationFlowDetails
import com.quanerex.app.screen.carfinder.CarFinderActivity
import com.quanerex.app.screen.carwash.CarWashActivity
import com.quanerex.app.screen.companymembers.CompanyMembersActivity
import com.quanerex.app.screen.contactus.ContactUsActivity
import com.quanerex.app.screen.couponcode.CouponCodeActivity
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.quanerex.app.screen.evcharge.EvChargeActivity
import com.quanerex.app.screen.flattire.FlatTireActivity
import com.quanerex.app.screen.invitations.InvitationsActivity
import com.quanerex.app.screen.invoices.InvoicesActivity
import com.quanerex.app.screen.legalinformation.LegalInformationActivity
import com.quanerex.app.screen.loyalty.LoyaltyActivity
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.MainDialogFactory
import com.quanerex.app.screen.main.manager.celloplus.CelloPlusItemType
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import com.quanerex.app.screen.mycars.MyCarsActivity
import com.quanerex.app.screen.notificationenter.NotificationCenterActivity
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity
import com.quanerex.app.screen.parkinglotsubscription.purchase.ParkingLotSubscriptionPurchaseActivity
import com.quanerex.app.screen.parkinglotsubscription.usersubscriptions.ParkingLotUserSubscriptionsActivity
import com.quanerex.app.screen.parkingsettings.ParkingSettingsActivity
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsActivity
import com.quanerex.app.screen.passiton.PassItOnActivity
import com.quanerex.app.screen.phoenix.PhoenixActivity
import com.quanerex.app.screen.profile.ProfileActivity
import com.quanerex.app.screen.ravkav.RavKavActivity
import com.quanerex.app.screen.ravpass.RavPassActivity
import com.quanerex.app.screen.roadservices.RoadServicesActivity
import com.quanerex.app.screen.roadservices.RoadServicesInitialScreen
import com.quanerex.app.screen.settings.SettingsActivity
import com.quanerex.app.screen.smartparkwizard.SmartParkWizardActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.screen.tollroads.TollRoadsActivity
import com.quanerex.app.screen.transactionhistory.TransactionHistoryActivity
import com.quanerex.app.screen.upsell.UpsellActivity
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.evcharge.model.EvChargingStation
import com.melveno.shared.message.AccountMessage
import com.melveno.shared.parkinglot.model.ParkingLot

import java.lang.ref.WeakReference

class MainActivityNavigator {

    /**
     * Request codes must stay distinct because the result methods below tell screens apart only by
     * them. Results for REQUEST_EDIT_PROFILE and REQUEST_VIEW_EV_STATION fall to the else branch
     * of both result methods, so both return false for them. LOCATION_RESOLUTION_REQUEST_CODE does
     * too if a result arrives with it.
     */
    companion object {
        private const val TAG = "MainActivityNavigator"

        const val UPDATE_CREDIT_CARD_REQUEST_CODE = 100
        const val GENERIC_ACTIVITY_REQUEST_CODE = 101
        const val REQUEST_EDIT_PROFILE = 103
        const val LOCATION_RESOLUTION_REQUEST_CODE = 104
        const val PARKING_SETTINGS_REQUEST_CODE = 105
        const val NOTIFICATION_CENTER_REQUEST_CODE = 106
        const val REQUEST_VIEW_EV_STATION = 107
    }

    /**
     * Held through a WeakReference so the navigator does not keep the activity alive. A null field
     * means no activity is attached.
     */
    private var mainActivity: WeakReference<MainActivity>? = null

    /**
     * Passing null detaches the activity. After that, every start method returns without doing
     * anything.
     */
    fun setMainActivity(mainActivity: MainActivity?) {
        if (mainActivity != null) {
            this.mainActivity = WeakReference(mainActivity)
        } else {
            this.mainActivity = null
        }
    }

    /**
     * Most items start an activity. BUSINESS_ACCOUNT_PROFILE shows a dialog instead, and it passes
     * getMainActivity() as it is, even when that is null. MY_CARS passes true for
     * shouldBackToCarListAfterEdit. Items not listed reach the empty else branch and do nothing.
     */
    fun navigateFromSideMenu(sideMenuItem: SideMenuItemType) {
        when (sideMenuItem) {
            SideMenuItemType.MY_PROFILE -> startMyProfileActivity()
            SideMenuItemType.MY_CARS -> startMyCarsActivity(true)
            SideMenuItemType.ACCOUNT_MEMBERS -> startAccountMembersActivity()
            SideMenuItemType.PAYMENT_DETAILS -> startUpdateCreditCardActivity()
            SideMenuItemType.TRANSACTION_HISTORY -> startTransactionHistoryActivity()
            SideMenuItemType.INVOICES -> startInvoicesActivity()
            SideMenuItemType.COUPON_CODE -> startCouponCodeActivity()
            SideMenuItemType.SETTINGS -> startSettingsActivity()
            SideMenuItemType.SHARE -> startShareActivity()
            SideMenuItemType.TARIFFS -> startTariffsActivity()
            SideMenuItemType.SUPPORT_CONTACT_US -> startContactUsActivity()
            SideMenuItemType.PARKING_SETTINGS -> startParkingSettingsActivity()
            SideMenuItemType.BUSINESS_ACCOUNT_PROFILE -> MainDialogFactory.businessAccountPressedProfile(getMainActivity())
            SideMenuItemType.EMPLOYEES_LIST -> startEmployeesListActivity()
            SideMenuItemType.LEGAL -> startLegalInformationActivity()
            SideMenuItemType.NOTIFICATION_CENTER -> startNotificationCenterActivity()
            SideMenuItemType.LOYALTY -> startLoyaltyActivity()
            SideMenuItemType.STARTER -> startSmartParkWizardActivity()
            SideMenuItemType.UPDATE_VERSION -> startUpdateVersionActivity()
            SideMenuItemType.INVITATIONS -> startInvitationsActivity()
            else -> {}
        }
    }

    /**
     * The activity arrives as a parameter and is used directly only for the CALL and APP_UPDATE
     * branches. The URL and ACTIVITY branches go through the weakly held activity, so they do
     * nothing if none is attached.
     */
    fun navigateFromMessage(activity: MainActivity, message: AccountMessage) {
        CLog.i(TAG, "navigateFromMessage", "Message - $message")

        when (message.actionType) {
            null -> CLog.i(TAG, "navigateFromMessage", "Action type is null, cannot make a phone call")
            AccountMessage.ActionType.NO_ACTION, AccountMessage.ActionType.CANCEL -> { CLog.i(TAG, "navigateFromMessage", "No action, nothing to do") }
            // A URL message is not opened as a link here. The whole message is handed to
            // UpsellActivity through startGenericActivity.
            AccountMessage.ActionType.URL -> handleGenericUrlMessage(message)
            AccountMessage.ActionType.APP_ACTION -> { CLog.e(TAG, "navigateFromMessage", "App action, nothing to do. we shouldn't get it from the beginning") }
            // The !! repeats the null check because Kotlin does not smart-cast this property of
            // another class. ACTIVITY messages carry a raw screen name in actionData, which
            // handleMessageActivity parses.
            AccountMessage.ActionType.ACTIVITY -> if (message.actionData == null) { CLog.i(TAG, "navigateFromMessage", "Action data is null, cannot make an activity") } else { handleMessageActivity(message.actionData!!) }
            AccountMessage.ActionType.CALL -> if (message.actionData == null) { CLog.i(TAG, "navigateFromMessage", "Action data is null, cannot make a phone call") } else { IntentUtils.startCallIntent(activity, message.actionData!!) }
            // Opens the store listing for this app's own package, taken from the passed activity.
            AccountMessage.ActionType.APP_UPDATE -> IntentUtils.startPlayStoreIntent(activity, activity.applicationContext.packageName)
        }
    }

    /**
     * Picks the request code under which the screen's result will later be read. For example,
     * UPSELL_PREMIUM_RESCUE maps to 101, so its result goes to the GENERIC_ACTIVITY_REQUEST_CODE
     * branches of both result methods. ADDITIONAL_SERVICES reuses 105, so only
     * shouldPullNotificationsByActivityResult looks at its result. Any other screen gets null.
     */
    fun navigateToAppScreen(appScreen: AppScreen) {
        CLog.i(TAG, "navigateToAppScreen", "appScreen - $appScreen")
        val currentActivity = getMainActivity() ?: return

        // AppScreenNavigator takes a BaseActivity, so the MainActivity is cast to that type before
        // the call.
        val baseActivity = currentActivity as BaseActivity

        val requestCode = when (appScreen) {
            AppScreen.UPDATE_CREDIT_CARD -> UPDATE_CREDIT_CARD_REQUEST_CODE
            AppScreen.UPSELL_PREMIUM_RESCUE -> GENERIC_ACTIVITY_REQUEST_CODE
            AppScreen.UPSELL_QUANEREX_PREMIUM -> GENERIC_ACTIVITY_REQUEST_CODE
            AppScreen.ADDITIONAL_SERVICES -> PARKING_SETTINGS_REQUEST_CODE
            else -> null
        }

        AppScreenNavigator.navigateToAppScreen(baseActivity, appScreen, requestCode)
    }

    /**
     * The raw value goes to analytics before it is parsed, so even a value that fromRawValue does
     * not recognise is tracked. An unrecognised value gives null, and no navigation follows.
     */
    private fun handleMessageActivity(activityData: String) {
        CLog.i(TAG, "handleMessageActivity", "Activity data - $activityData")

        CPAnalyticsHelper.trackAppScreenOpenFromBanner(activityData)
        val appScreen = AppScreen.fromRawValue(activityData)
        appScreen?.let { navigateToAppScreen(it) }
    }

    private fun handleGenericUrlMessage(message: AccountMessage) {
        CLog.i(TAG, "handleGenericUrlMessage", "Activity data - $message")
        startGenericActivity(message)
    }

    /**
     * SOS and ROAD_SERVICES both open road services with no initial screen. TOWING opens the same
     * activity at TOWING_SERVICE_UPSELL. Items not listed do nothing.
     */
    fun navigateFromCelloPlusItem(item: CelloPlusItemType) {
        when (item) {
            CelloPlusItemType.RAV_KAV -> startRavKavActivity()
            CelloPlusItemType.SOS -> startRoadServicesActivity()
            CelloPlusItemType.ROAD_SERVICES -> startRoadServicesActivity()
            CelloPlusItemType.INSURANCE -> startPhoenixActivity()
            CelloPlusItemType.TOLL_ROADS -> startTollRoadsActivity()
            CelloPlusItemType.CAR_WASH -> startCarWashActivity()
            CelloPlusItemType.RAV_PASS -> startRavPassActivity()
            CelloPlusItemType.INVITE_FRIENDS -> startPassItOnActivity()
            CelloPlusItemType.PARKING_LOT_SUBSCRIPTIONS -> startParkingLotUserSubscriptionsActivity()
            CelloPlusItemType.FLAT_TIRE -> startFlatTireActivity()
            CelloPlusItemType.TOWING -> startRoadServicesActivity(RoadServicesInitialScreen.TOWING_SERVICE_UPSELL)
            else -> {}
        }
    }

    /**
     * Returns the activity only while the reference still holds it and it is not finishing. A
     * finishing activity counts as absent, so no new screen is launched on top of a closing one.
     */
    private fun getMainActivity(): MainActivity? {
        mainActivity?.get()?.let { activity ->
            if (!activity.isFinishing) {
                return activity
            }
        }

        return null
    }

    /**
     * Started for a result under REQUEST_EDIT_PROFILE, which neither result method matches, so
     * both return false for it.
     */
    private fun startMyProfileActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = ProfileActivity.getStartIntent(currentActivity)
        currentActivity.startActivityForResult(REQUEST_EDIT_PROFILE, intent)
    }

    /**
     * Always passes true as the third argument to getStartIntent. By default no car is chosen for
     * editing and no new car is added.
     */
    fun startMyCarsActivity(shouldBackToCarListAfterEdit: Boolean, carToEdit: String? = null, shouldAddNewCar: Boolean = false) {
        val currentActivity = getMainActivity() ?: return
        val intent = MyCarsActivity.getStartIntent(currentActivity, shouldBackToCarListAfterEdit, true, shouldAddNewCar, carToEdit)
        currentActivity.startActivity(intent)
    }

    fun startAccountMembersActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = AccountMembersActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    /**
     * The result of this screen, under code 100, is read by both result methods.
     */
    fun startUpdateCreditCardActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = CreditCardUpdateActivity.getStartIntent(currentActivity)
        currentActivity.startActivityForResult(UPDATE_CREDIT_CARD_REQUEST_CODE, intent)
    }

    private fun startTransactionHistoryActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = TransactionHistoryActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    private fun startInvoicesActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = InvoicesActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    private fun startCouponCodeActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = CouponCodeActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    /**
     * Callers that give no tab, such as the side menu, open the GENERAL tab.
     */
    private fun startSettingsActivity(tab: SettingsActivity.SelectedTab = SettingsActivity.SelectedTab.GENERAL) {
        val currentActivity = getMainActivity() ?: return
        val intent = SettingsActivity.getStartIntent(currentActivity, tab)
        currentActivity.startActivity(intent)
    }

    /**
     * screen defaults to 0 and is passed through to PassItOnActivity unchanged.
     */
    fun startPassItOnActivity(screen: Int = 0) {
        val currentActivity = getMainActivity() ?: return
        val intent = PassItOnActivity.getStartIntent(currentActivity, screen)
        currentActivity.startActivity(intent)
    }

    /**
     * Opens the system share sheet with the title and message from string resources. No screen of
     * the app is started.
     */
    private fun startShareActivity() {
        val currentActivity = getMainActivity() ?: return
        IntentUtils.startShareIntent(currentActivity, currentActivity.getString(R.string.share_title), currentActivity.getString(R.string.share_message))
    }

    /**
     * Sends the user to the store listing for this app's own package name.
     */
    private fun startUpdateVersionActivity() {
        val currentActivity = getMainActivity() ?: return
        IntentUtils.startPlayStoreIntent(currentActivity, currentActivity.packageName)
    }

    private fun startCarWashActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = CarWashActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    /**
     * Opens at the WELCOME screen unless another initial screen is given.
     */
    private fun startPhoenixActivity(screen: PhoenixActivity.InitialScreen = PhoenixActivity.InitialScreen.WELCOME) {
        val currentActivity = getMainActivity() ?: return
        val intent = PhoenixActivity.getStartIntent(currentActivity, screen)
        currentActivity.startActivity(intent)
    }

    private fun startTariffsActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = ParkingTariffsActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    private fun startContactUsActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = ContactUsActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    private fun startEmployeesListActivity() {
        val mainActivityValue = getMainActivity() ?: return
        mainActivityValue.startActivity(CompanyMembersActivity.getStartIntent(mainActivityValue))
    }

    private fun startLegalInformationActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = LegalInformationActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    /**
     * Code 106 is matched by both result methods. They read different outcomes from the result.
     */
    private fun startNotificationCenterActivity() {
        val mainActivityValue = getMainActivity() ?: return
        val intent = NotificationCenterActivity.getStartIntent(mainActivityValue)
        mainActivityValue.startActivityForResult(NOTIFICATION_CENTER_REQUEST_CODE, intent)
    }

    private fun startLoyaltyActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = LoyaltyActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    /**
     * The url is passed through unchanged, with the localized what's-new title as the page title.
     */
    fun startWhatsNewActivity(url: String) {
        val currentActivity = getMainActivity() ?: return
        currentActivity.startActivity(CommonWebActivity.getStartIntent(currentActivity, url, currentActivity.getString(R.string.whats_new_title)))
    }

    /**
     * Started for a result under REQUEST_VIEW_EV_STATION, which neither result method here
     * matches.
     */
    fun startEvChargeActivity(station: EvChargingStation) {
        val currentActivity = getMainActivity() ?: return
        val intent = EvChargeActivity.getStartIntent(currentActivity, station)
        currentActivity.startActivityForResult(REQUEST_VIEW_EV_STATION, intent)
    }

    /**
     * A null initialScreen is passed on as a named argument and leaves the choice of first screen
     * to RoadServicesActivity.
     */
    private fun startRoadServicesActivity(initialScreen: RoadServicesInitialScreen? = null) {
        val currentActivity = getMainActivity() ?: return
        val intent = RoadServicesActivity.getStartIntent(currentActivity, initialScreen = initialScreen)
        currentActivity.startActivity(intent)
    }

    private fun startTollRoadsActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = TollRoadsActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    fun startFlatTireActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = FlatTireActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    fun startParkingSettingsActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = ParkingSettingsActivity.getStartIntent(currentActivity)
        currentActivity.startActivityForResult(PARKING_SETTINGS_REQUEST_CODE, intent)
    }

    /**
     * The RavKav screen opens only on devices with NFC support. Other devices get a dialog
     * instead.
     */
    private fun startRavKavActivity() {
        val currentActivity = getMainActivity() ?: return

        if (DeviceUtils.isNFCSupported(currentActivity)) {
            val intent = RavKavActivity.getStartIntent(currentActivity)
            currentActivity.startActivity(intent)
        } else {
            MainDialogFactory.nfcNotSupported(currentActivity)
        }
    }

    fun startInvitationsActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = InvitationsActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    /**
     * Whether to show the upgrade data is decided at each launch, not cached.
     */
    fun startSmartParkWizardActivity() {
        val currentActivity = getMainActivity() ?: return
        val showUpgradeData = AutoStopperWizardHelper.shouldShowUpgradeWizard()
        val intent = SmartParkWizardActivity.getStartIntent(currentActivity, showUpgradeData)
        currentActivity.startActivity(intent)
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing splash instance in the
     * task. FLAG_ACTIVITY_NO_ANIMATION suppresses the transition. Both flags must be added before
     * startActivity.
     */
    fun startSplashActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = SplashActivity.getStartIntent(currentActivity)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        currentActivity.startActivity(intent)
    }

    /**
     * A null parking lot is passed through to getStartIntent as it is.
     */
    fun startParkingLotPaymentActivity(parkingLotEntity: ParkingLot?) {
        val currentActivity = getMainActivity() ?: return
        val intent = ParkingLotPaymentActivity.getStartIntent(currentActivity, parkingLotEntity)
        currentActivity.startActivity(intent)
    }

    fun showRegistrationActivity() {
        val currentActivity = getMainActivity() ?: return
        // Registration starts with both RegistrationFlowDetails values null.
        val intent = RegistrationActivity.getStartIntent(currentActivity, RegistrationFlowDetails(null, null))
        currentActivity.startActivity(intent)
    }

    /**
     * Started for a result under code 101, so a successful promotion can trigger both a data
     * refresh and a notification pull.
     */
    fun startGenericActivity(message: AccountMessage) {
        val currentActivity = getMainActivity() ?: return
        val intent = UpsellActivity.getStartIntent(currentActivity, message)
        currentActivity.startActivityForResult(GENERIC_ACTIVITY_REQUEST_CODE, intent)
    }

    fun startCarFinderActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = CarFinderActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    private fun startRavPassActivity() {
        val currentActivity = getMainActivity() ?: return
        // Builds a plain explicit intent with no extras instead of using a getStartIntent factory.
        val intent = Intent(currentActivity, RavPassActivity::class.java)
        currentActivity.startActivity(intent)
    }

    /**
     * With a lot id, opens the purchase screen for that lot. With null, it falls back to the
     * user's subscription list, the same screen startParkingLotUserSubscriptionsActivity opens.
     */
    fun startParkingLotSubscriptionPurchaseActivity(parkingLotId: Long?) {
        val currentActivity = getMainActivity() ?: return
        val intent = if (parkingLotId != null) {
            ParkingLotSubscriptionPurchaseActivity.getStartIntent(currentActivity, parkingLotId)
        } else {
            ParkingLotUserSubscriptionsActivity.getStartIntent(currentActivity)
        }
        currentActivity.startActivity(intent)
    }

    fun startParkingLotUserSubscriptionsActivity() {
        val currentActivity = getMainActivity() ?: return
        val intent = ParkingLotUserSubscriptionsActivity.getStartIntent(currentActivity)
        currentActivity.startActivity(intent)
    }

    /**
     * Returns true only for codes 100, 106 and 101, and only when data is not null and the
     * matching check passes. For code 106 only the credit-card flag counts here. Code 105 and all
     * other codes give false.
     */
    fun shouldRefreshDataByActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return when (requestCode) {
            UPDATE_CREDIT_CARD_REQUEST_CODE -> {
                // When data is null the helper is not called and the result is false. For example,
                // a cancelled screen that returns no intent never triggers a refresh.
                val status = data?.let { CreditCardUpdateActivity.didCreditCardUpdated(resultCode, it) } ?: false
                CLog.i(TAG, "shouldRefreshDataByActivityResult", "UPDATE_CREDIT_CARD_REQUEST_CODE - $status")
                status
            }
            NOTIFICATION_CENTER_REQUEST_CODE -> {
                val status = data?.let { NotificationCenterActivity.didCreditCardUpdated(resultCode, it) } ?: false
                CLog.i(TAG, "shouldRefreshDataByActivityResult", "NOTIFICATION_CENTER_REQUEST_CODE - $status")
                status
            }
            GENERIC_ACTIVITY_REQUEST_CODE -> {
                val status = data?.let { UpsellActivity.didPromoteSucceeded(resultCode, it) } ?: false
                CLog.i(TAG, "shouldRefreshDataByActivityResult", "GENERIC_ACTIVITY_REQUEST_CODE - $status")
                status
            }
            else -> false
        }
    }

    /**
     * Covers one more code than the refresh method: 105 from parking settings and
     * ADDITIONAL_SERVICES. For code 106 either outcome is enough.
     */
    fun shouldPullNotificationsByActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        return when (requestCode) {
            UPDATE_CREDIT_CARD_REQUEST_CODE -> {
                val status = data?.let { CreditCardUpdateActivity.didCreditCardUpdated(resultCode, it) } ?: false
                CLog.i(TAG, "shouldPullNotificationsByActivityResult", "UPDATE_CREDIT_CARD_REQUEST_CODE - $status")
                status
            }
            GENERIC_ACTIVITY_REQUEST_CODE -> {
                val status = data?.let { UpsellActivity.didPromoteSucceeded(resultCode, it) } ?: false
                CLog.i(TAG, "shouldPullNotificationsByActivityResult", "GENERIC_ACTIVITY_REQUEST_CODE - $status")
                status
            }
            PARKING_SETTINGS_REQUEST_CODE -> {
                val status = data?.let { ParkingSettingsActivity.didPromoteSucceeded(resultCode, it) } ?: false
                CLog.i(TAG, "shouldPullNotificationsByActivityResult", "PARKING_SETTINGS_REQUEST_CODE - $status")
                status
            }
            NOTIFICATION_CENTER_REQUEST_CODE -> {
                // Both checks read the same intent. When data is null, each falls back to false
                // without calling NotificationCenterActivity.
                val creditCardUpdated = data?.let { NotificationCenterActivity.didCreditCardUpdated(resultCode, it) } ?: false
                val promoteSucceeded = data?.let { NotificationCenterActivity.didPromoteSucceeded(resultCode, it) } ?: false
                // For example, no credit-card update but a successful promotion gives false ||
                // true = true, so notifications are pulled. The refresh method would return false
                // for the same result.
                val status = creditCardUpdated || promoteSucceeded

                CLog.i(TAG, "shouldPullNotificationsByActivityResult", "NOTIFICATION_CENTER_REQUEST_CODE - $status")
                status
            }
            else -> false
        }
    }
}
