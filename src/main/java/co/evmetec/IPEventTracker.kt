/*
 * Reports SDK events (launch, screen entries, partner offers, banner impressions and clicks, bus
 * validation) to the SDK's internal interface. Each public method logs, then hands an
 * IPSDKInAppMessage to the private sender, which looks up IsraPassSdk.getInstance() on every call.
 * Most messages carry a fixed event name. The object keeps no state, so its methods can be called
 * in any order.
 */
package co.evmetec

import android.os.Bundle
import android.util.Log
import co.evmetec.ipsdk.IPSDKInAppMessage
import co.evmetec.ipsdk.IsraPassSdk

/**
 * Each event is logged under TAG first. The internal interface is reached only through ?., so
 * nothing happens when ipsdkInternalInterface is null.
 */
object IPEventTracker {
    private const val TAG = "IPEventTracker"

    fun trackSdkLaunched() {
        Log.i(TAG, "onIsrpassLaunched")
        sendInAppMessage(IPSDKInAppMessage("ravpass_israpass_sdk_launch"))
    }

    fun trackEnterScreen(screenName: String) {
        Log.i(TAG, "onEnterScreen $screenName")
        // Unlike the other screen methods, the caller's screenName itself becomes the event name.
        sendInAppMessage(IPSDKInAppMessage(screenName))
        // The onEnterScreen hook runs after the message is passed on.
        IsraPassSdk.getInstance().ipsdkInternalInterface?.onEnterScreen()
    }

    fun trackProfileSelectScreen() {
        Log.i(TAG, "onEnterProfileRequestInitialScreen")
        sendInAppMessage(IPSDKInAppMessage("ravpass_screen_profile_select"))
    }

    fun trackRideHistoryScreen() {
        Log.i(TAG, "onEnterRideHistoryScreen")
        sendInAppMessage(IPSDKInAppMessage("ravpass_screen_travel_history"))
    }

    fun trackPartnerOfferScreen() {
        Log.i(TAG, "onPartnerOfferScreen")
        sendInAppMessage(IPSDKInAppMessage("ravpass_partner_offer"))
    }

    fun trackBannerShown(id: Int, creative: String?) {
        Log.i(TAG, "onBannerShowed: placementId $id campaignId $creative")
        val inAppMessage =
            IPSDKInAppMessage("ravpass_banner_impression", Bundle().apply {
                putInt("placement_id", id)
                creative?.let {
                    putString(
                        "campaign_id",
                        it
                    )
                }
            })

        sendInAppMessage(inAppMessage)
    }

    fun trackBannerClick(id: Int, creative: String?) {
        Log.i(TAG, "onBannerClicked: placementId $id campaignId $creative")
        val inAppMessage =
            IPSDKInAppMessage("ravpass_banner_click", Bundle().apply {
                putInt("placement_id", id)
                creative?.let {
                    putString(
                        "campaign_id",
                        it
                    )
                }
            })

        sendInAppMessage(inAppMessage)
    }

    fun trackBusValidation() {
        Log.i(TAG, "onBusValidation")
        // Here the onStop hook runs before the message is passed on, the reverse of
        // trackEnterScreen's order.
        IsraPassSdk.getInstance().ipsdkInternalInterface?.onStop()
        sendInAppMessage(IPSDKInAppMessage("ravpass_bus_validation"))
    }

    /**
     * Each public method reaches this after its log line.
     */
    private fun sendInAppMessage(inAppMessage: IPSDKInAppMessage) {
        IsraPassSdk.getInstance().ipsdkInternalInterface?.reset()
    }
}
