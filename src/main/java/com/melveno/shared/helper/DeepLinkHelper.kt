package com.melveno.shared.helper

import android.net.Uri
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.onstreet.OnStreetPreDefinedParkingDeepLink
import com.melveno.shared.status.manager.AppManager

/**
 * Reads the links that open the app.
 *
 * A link names its type by the host of an app-scheme link (`quanerex://ParkingLotPayment?token=...`)
 * or by the first path segment of a web link (`https://www.parking.example/ParkingLotPayment?token=...`),
 * matched to a type's key without regard to case. A web link `.../f/<code>` is a pass-it-on link
 * (the form the app shares), and a link on a `page.link` host is a dynamic link. The values a
 * type needs travel as query parameters.
 */
object DeepLinkHelper {

    enum class DeepLinkType(val key: String) {
        OpenApp("openapp"),
        Open("open"),
        DynamicLink("dynamiclink"),
        ParkingLotPayment("parkinglotpayment"),
        Starter("starter"),
        ReferralLogin("referrallogin"),
        PassItOn("f"),
        PassItOnPromotion("passitonpromotion"),
        Parkers("parkers"),
        RavKav("ravkav"),
        WiseSite("wisesite"),
        Phoenix("phoenix"),
        CreditCardUpdate("creditcardupdate"),
        AutomaticServices("automaticservices"),
        MainParkingLots("mainparkinglots"),
        RoadCustomerService("roadcustomerservice"),
        TollRoads("tollroads"),
        CarWash("carwash"),
        CarUpdate("carupdate"),
        CelloPlus("celloplus"),
        ParkingLotMessagingConfirmation("parkinglotmessagingconfirmation"),
        RavPass("ravpass"),
        MainScooters("mainscooters"),
        MyInvoices("myinvoices"),
        MainSmartPark("mainsmartpark"),
        MyParkingLotSubscriptions("myparkinglotsubscriptions"),
        Profile("profile"),
        Coupons("coupons"),
        ParkingTariffs("parkingtariffs"),
        TransactionHistory("transactionhistory"),
        ParkingSessionMarketing("parkingsessionmarketing"),
        AccountMembers("accountmembers"),
        QuanerexLite("quanerexlite"),
        QuanerexGold("quanerexgold"),
        FlatTire("flattire"),
        TowingService("towingservice"),
        ParkingLotSubscription("parkinglotsubscription"),
        ParkingLotManualPayment("parkinglotmanualpayment"),
        Invitations("invitations"),
        EditCompanyMembers("editcompanymembers"),
        GetPro("getpro");

        fun analyticsEventName(): String = name

        companion object {
            fun fromKey(key: String): DeepLinkType? = values().find { it.key.equals(key, ignoreCase = true) }
        }
    }

    enum class DeepLinkHandleResult {
        ALLOWED,
        NOT_ALLOWED,
        SWITCH_ACCOUNT_REQUIRED
    }

    private const val DYNAMIC_LINK_HOST = "page.link"
    private const val PARAM_TOKEN = "token"
    private const val PARAM_TRANSACTION_ID = "transactionId"
    private const val PARAM_REFERRER = "referrer"
    private const val PARAM_PARKING_LOT_ID = "parkingLotId"
    private const val PARAM_CAR_NUMBER = "CarNumber"
    private const val PARAM_CITY_ID = "CityID"
    private const val PARAM_ZONE_ID = "AreaID"

    private var accountManager: AccountManager? = null
    private var appManager: AppManager? = null
    private var accountServicesManager: AccountServicesManager? = null

    fun setAccountManager(accountManager: AccountManager) {
        this.accountManager = accountManager
    }

    fun setAppManager(appManager: AppManager) {
        this.appManager = appManager
    }

    fun setAccountServicesManager(accountServicesManager: AccountServicesManager) {
        this.accountServicesManager = accountServicesManager
    }

    fun getDeepLinkType(uri: Uri): DeepLinkType? {
        val host = uri.host ?: return null
        if (host == DYNAMIC_LINK_HOST || host.endsWith(".$DYNAMIC_LINK_HOST")) {
            return DeepLinkType.DynamicLink
        }
        val key = if (uri.scheme.equals("http", true) || uri.scheme.equals("https", true)) {
            uri.pathSegments.firstOrNull() ?: return null
        } else {
            host
        }
        return DeepLinkType.fromKey(key)
    }

    /**
     * Links that start or join a login are handled for anyone; the rest need a signed-in user
     * and, for a service, an account that has it. Editing company members needs an account the
     * user edits, so another account of the user has to be chosen.
     */
    fun getDeepLinkHandleResult(type: DeepLinkType): DeepLinkHandleResult {
        when (type) {
            DeepLinkType.OpenApp, DeepLinkType.Open, DeepLinkType.DynamicLink,
            DeepLinkType.ReferralLogin, DeepLinkType.PassItOn -> return DeepLinkHandleResult.ALLOWED
            else -> {}
        }
        val accountManager = accountManager
        if (accountManager == null || !accountManager.isUserLoggedIn()) {
            return DeepLinkHandleResult.NOT_ALLOWED
        }
        val appManager = appManager
        val allowed = when (type) {
            DeepLinkType.Starter -> accountServicesManager?.isStarterEnabled() ?: false
            DeepLinkType.RavKav -> appManager?.isRavKavEnabled() ?: false
            DeepLinkType.RavPass -> appManager?.isRavPassEnabled() ?: false
            DeepLinkType.Phoenix -> appManager?.isPhoenixEnabled() ?: false
            DeepLinkType.CarWash -> appManager?.isSCarWashEnabled() ?: false
            DeepLinkType.PassItOnPromotion -> appManager?.isPassItOnEnabled() ?: false
            DeepLinkType.MyParkingLotSubscriptions, DeepLinkType.ParkingLotSubscription ->
                appManager?.isParkingLotSubscriptionsEnabled() ?: false
            else -> true
        }
        if (!allowed) {
            return DeepLinkHandleResult.NOT_ALLOWED
        }
        if (type == DeepLinkType.EditCompanyMembers && !accountManager.isCompanyEditor()) {
            return DeepLinkHandleResult.SWITCH_ACCOUNT_REQUIRED
        }
        return DeepLinkHandleResult.ALLOWED
    }

    fun getParkingLotPaymentToken(uri: Uri): String? = uri.nonBlankParameter(PARAM_TOKEN)

    fun getParkingLotMessageConfirmationToken(uri: Uri): String? = uri.nonBlankParameter(PARAM_TOKEN)

    fun getStarterTransactionId(uri: Uri): String? = uri.nonBlankParameter(PARAM_TRANSACTION_ID)

    fun getReferrerToken(uri: Uri): String? = uri.nonBlankParameter(PARAM_REFERRER)

    /**
     * The code is the last path segment, as in the links the app shares (`.../f/<code>`).
     */
    fun getPassItOnToken(uri: Uri): String? = uri.lastPathSegment?.takeIf {
        it.isNotBlank() && uri.pathSegments.size > 1
    }

    fun getParkingLotIdForSubscription(uri: Uri): Long? = uri.nonBlankParameter(PARAM_PARKING_LOT_ID)?.toLongOrNull()

    /**
     * Null when the link names neither a car nor a city.
     */
    fun getOnStreetParkingDeepLinkData(uri: Uri): OnStreetPreDefinedParkingDeepLink? {
        val carNumber = uri.nonBlankParameter(PARAM_CAR_NUMBER)
        val cityId = uri.nonBlankParameter(PARAM_CITY_ID)?.toLongOrNull()
        val zoneId = uri.nonBlankParameter(PARAM_ZONE_ID)?.toLongOrNull()
        if (carNumber == null && cityId == null) {
            return null
        }
        return OnStreetPreDefinedParkingDeepLink(carNumber, cityId, zoneId)
    }

    private fun Uri.nonBlankParameter(name: String): String? =
        if (isHierarchical) getQueryParameter(name)?.takeIf { it.isNotBlank() } else null
}
