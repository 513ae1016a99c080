/*
 * Wraps one CPAnalytics instance in a process-wide object that forwards event reports. It also
 * adds once-only guards and a counter, both kept in a private SharedPreferences file. initialize
 * must run first: it opens the preferences, initializes the analytics instance and then reports an
 * app launch. The guarded methods check a stored boolean before reporting and set it afterwards.
 * The on-street parking report keeps a per-customer count that stops after ten. The remaining
 * methods only build a map under the "value" key, or an event object, and pass it on. Dev events
 * go to the Firebase platform.
 */
package com.quanerex.app.analytics

import air.com.cellogroup.common.data.entity.Account
import android.content.Context
import android.content.SharedPreferences
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.screen.legalinformation.LegalInformationType
import com.quanerex.app.screen.upsell.stage.UpsellStageUserAction

object CPAnalyticsHelper {

    private const val PARKING_SESSION_COUNT_KEY = "ParkingSessionCount"
    private const val FIRST_PARKING_KEY = "FirstParking"
    private const val INVITE_FRIENDS_INSTALL_EVENT_REPORTED = "InviteFriendInstallEventReported"
    private const val INVITE_FRIENDS_SHARE_CODE_SENT = "InviteFriendShareCodeSent"
    private const val EVENT_PARAM_VALUE = "value"
    /**
     * Cap on NewParkingSession reports per customer; once the stored count reaches this, further
     * calls neither report nor increment.
     */
    private val ON_STREET_PARKING_MAX_REPORT_COUNT = 10

    /**
     * Null until initialize runs. Until then every once-only check reads false and every write is
     * skipped, so guarded events can repeat and the parking count stays at 1.
     */
    private var preferences: SharedPreferences? = null
    private val analytics = CPAnalytics()

    /**
     * Calling this again reopens the same preferences file and tracks another app launch.
     */
    fun initialize(context: Context) {
        preferences = context.getSharedPreferences("AnalyticsHelper", Context.MODE_PRIVATE)
        analytics.initialize(context)
        analytics.trackAppLaunch()
    }

    fun refreshUserProperties(account: Account, billingProgram: Int?) {
        analytics.refreshUserProperties(account, billingProgram)
    }

    fun trackScreen(activity: BaseActivity) =
        analytics.trackScreen(activity)

    fun reportEvent(event: Event) =
        analytics.reportEvent(event)

    fun reportFirstParking() {
        // The flag is written only after reportEvent returns, so if reportEvent throws, the flag
        // stays unset and a later call reports again.
        if (isFirstParkingReported()) return

        analytics.reportEvent(MarketingEvent.FirstParking)
        setFirstParkingReported()
    }

    private fun isFirstParkingReported() =
        preferences?.getBoolean(FIRST_PARKING_KEY, false) ?: false

    private fun setFirstParkingReported() {
        preferences?.edit()?.putBoolean(FIRST_PARKING_KEY, true)?.apply()
    }

    /**
     * Only the first call's code is ever reported; later calls return early whatever code they
     * carry.
     */
    fun reportInviteFriendsInstall(code: String) {
        if (isInviteFriendsInstallEventReported()) return

        val params = hashMapOf("code" to code)
        analytics.reportEvent(MarketingEvent.FriendInstall, params)

        setInviteFriendsInstallEventReported()
    }

    private fun isInviteFriendsInstallEventReported() =
        preferences?.getBoolean(INVITE_FRIENDS_INSTALL_EVENT_REPORTED, false) ?: false

    private fun setInviteFriendsInstallEventReported() {
        preferences?.edit()?.putBoolean(INVITE_FRIENDS_INSTALL_EVENT_REPORTED, true)?.apply()
    }

    /**
     * Same once-only pattern as the install report, under its own preferences key, so sharing and
     * installing are tracked independently.
     */
    fun reportInviteFriendsShareCode(code: String) {
        if (isReportInviteFriendsShareCode()) return

        val parameters = hashMapOf("code" to code)
        analytics.reportEvent(MarketingEvent.ShareFriends, parameters)

        setReportInviteFriendsShareCode()
    }

    private fun isReportInviteFriendsShareCode() =
        preferences?.getBoolean(INVITE_FRIENDS_SHARE_CODE_SENT, false) ?: false

    private fun setReportInviteFriendsShareCode() {
        preferences?.edit()?.putBoolean(INVITE_FRIENDS_SHARE_CODE_SENT, true)?.apply()
    }

    /**
     * No guard here: every redeemed code is reported, including repeats of the same code.
     */
    fun reportInviteFriendsRedeemCode(code: String) {
        val parameters = hashMapOf("code" to code)
        analytics.reportEvent(MarketingEvent.FriendAdded, parameters)
    }

    fun facebookReportEventCompleteRegistration() {
        analytics.facebookReportEventCompleteRegistration()
    }

    fun reportDevEvent(
        event: DevEvent,
        params: Map<String, String>? = null
    ) {
        // Passes Platform.Firebase explicitly, unlike reportMarketingEvent, which omits the
        // platform argument.
        analytics.reportEvent(event, params, CPAnalytics.Platform.Firebase)
    }

    fun reportRegistrationError(errorCode: Int) {
        val params = hashMapOf(
            EVENT_PARAM_VALUE to errorCode.toString()
        )
        reportDevEvent(DevEvent.RegistrationError, params)
    }

    fun reportPrePaidBalanceSelected(balance: Float) {
        // Float.toString is used as is, so a balance of 50f is sent as "50.0".
        val params = hashMapOf(
            EVENT_PARAM_VALUE to balance.toString()
        )
        reportDevEvent(DevEvent.PrePaidBalanceSelected, params)
    }

    fun reportLegalInformationItemSelected(item: LegalInformationType) {
        val params = hashMapOf(
            EVENT_PARAM_VALUE to item.analyticsValue()
        )
        // The value comes from the analyticsValue mapping on LegalInformationType.
        reportDevEvent(DevEvent.LegalInformationItemSelected, params)
    }

    fun trackAppScreenOpenFromBanner(value: String) {
        val params = hashMapOf(
            EVENT_PARAM_VALUE to value
        )
        reportMarketingEvent(MarketingEvent.AppScreenOpenFromBanner, params)
    }

    fun trackLoyaltyWelcomeScreenPresented() =
        reportMarketingEvent(MarketingEvent.LoyaltyWelcomeScreenPresented)

    fun trackLoyaltyWelcomeMainButtonPressed() =
        reportMarketingEvent(MarketingEvent.LoyaltyWelcomeMainButtonPressed)

    fun trackLoyaltyWelcomeInfoPressed() =
        reportMarketingEvent(MarketingEvent.LoyaltyWelcomeInfoPressed)

    fun trackDeepLinkOpen(value: String) {
        val parameters = hashMapOf(EVENT_PARAM_VALUE to value)
        reportMarketingEvent(MarketingEvent.DeepLinkOpened, parameters)
    }

    fun reportOnStreetNewParkingEvent(customerId: Long) {
        val parameters = hashMapOf<String, String>()

        // One counter per customer, e.g. customerId 42 gives the key "ParkingSessionCount42".
        val onStreetParkingCountKey = PARKING_SESSION_COUNT_KEY + customerId
        var onStreetParkingCount = preferences?.getInt(onStreetParkingCountKey, 0) ?: 0
        // Trace: stored 0 becomes 1, which is stored and reported as "1". With 10 stored, the
        // count becomes 11 and the method returns without writing, so the stored value stays 10
        // and no more reports are sent.
        onStreetParkingCount++
        if (onStreetParkingCount > ON_STREET_PARKING_MAX_REPORT_COUNT) return

        // Written before reporting, so the count advances even if the report itself fails.
        preferences?.edit()?.putInt(onStreetParkingCountKey, onStreetParkingCount)?.apply()

        parameters[EVENT_PARAM_VALUE] = onStreetParkingCount.toString()
        reportMarketingEvent(MarketingEvent.NewParkingSession, parameters)
    }

    fun reportMarketingEvent(event: MarketingEvent, params: Map<String, String>? = null) =
        analytics.reportEvent(event, params)

    /**
     * Wraps the name and stage in a MarketingUpsellEvent; the stage variant adds a stage number
     * and user action.
     */
    fun reportUpsellEvent(upsellName: String, stage: MarketingUpsellEvent.Stage) =
        analytics.reportEvent(MarketingUpsellEvent(upsellName, stage))

    fun reportUpsellStageEvent(upsellName: String, stageNumber: Int, userAction: UpsellStageUserAction) {
        analytics.reportEvent(MarketingUpsellStageEvent(upsellName, stageNumber, userAction))
    }

    fun reportParkingLotSubscriptionsEntriesSelection(plSubscriptionEntriesCount: Int) {
        analytics.reportEvent(ParkingLotSubscriptionPurchaseEntriesEvent(plSubscriptionEntriesCount))
    }

    fun reportSmartParkWizardEvent(event: SmartParkWizardEvent) {
        analytics.reportEvent(event)
    }

    fun reportStarterEvent(event: StarterEvent) {
        analytics.reportEvent(event)
    }

    fun reportParkingSummaryBannerView(name: String) {
        // Each banner method differs only in the Type it passes; name is forwarded unchanged.
        val event = MarketingBannerEvent(MarketingBannerEvent.Type.ParkingSummaryBannerView, name)
        analytics.reportEvent(event)
    }

    fun reportParkingSummaryBannerPressed(name: String) {
        val event = MarketingBannerEvent(MarketingBannerEvent.Type.ParkingSummaryBannerPressed, name)
        analytics.reportEvent(event)
    }

    fun reportParkinglotPaymentBannerView(name: String) {
        val event = MarketingBannerEvent(MarketingBannerEvent.Type.ParkinglotPaymentBannerView, name)
        analytics.reportEvent(event)
    }

    fun reportParkinglotPaymentBannerPressed(name: String) {
        val event = MarketingBannerEvent(MarketingBannerEvent.Type.ParkinglotPaymentBannerPressed, name)
        analytics.reportEvent(event)
    }
}
