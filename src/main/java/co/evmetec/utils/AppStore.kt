/*
 * Process-wide singleton holding server responses, route details and the last bus QR scan result,
 * all null or false until other code assigns them.
 */
package co.evmetec.utils

import co.evmetec.model.RouteDetailsRepo
import co.evmetec.network.response.AppSettingsResponse
import co.evmetec.network.response.BundleResponseSpecialOffer
import co.evmetec.network.response.MarketplaceResponse

object AppStore {
    /**
     * Exposed to Java callers as a plain static field.
     */
    @JvmField
    var appSettings: AppSettingsResponse? = null
    var marketplace: MarketplaceResponse? = null
    var specialOffer: BundleResponseSpecialOffer? = null
    var isDataReady = false
    var routeDetails: RouteDetailsRepo? = null

    fun setAppSettings(appSettingsResponse: AppSettingsResponse) {
        appSettings = appSettingsResponse
    }

    var lastScanResult: co.evmetec.network.response.QrScanBusResponse? = null
}
