/*
 * Caches the current account's status and service settings, which it fetches from the server
 * through QuanerexApi using the token of the account that AccountManager currently holds.
 * checkStatus and refreshAccountServices start the network calls. Their handleSuccessful* methods
 * check the status code and settings, then copy the response into private fields.
 * handleSuccessfulCheckStatus also sets the API account key, refreshes the account role and
 * notifies registered StatusUpdateListeners before it reports success. The many getters only read
 * those fields and turn a missing value into false, zero, an empty value or a stated default, so
 * they can be called safely before any fetch. clearData resets most of the cached state.
 */
package com.melveno.shared.status.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.extension.subStringOrNull
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.quanerex.GenericCallback
import air.com.cellogroup.common.server.dto.ParkingSessionDTO
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ChangeLanguageResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.response.GetAccountServicesResponse
import air.com.cellogroup.common.util.DateTimeUtils
import com.melveno.shared.account.AccountBillingProgram
import com.melveno.shared.account.AccountPaymentType
import com.melveno.shared.account.AccountSettings
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.parkinglot.model.ParkingLotPaymentTransactionLite
import com.melveno.shared.parkinglot.model.ParkingLotsDiscountData
import com.melveno.shared.roadservices.RoadServicesType
import com.melveno.shared.server.getAccountStatus
import com.melveno.shared.server.response.ILGetStatusResponse
import com.melveno.shared.status.StatusDataLastUpdate
import com.melveno.shared.storage.Storage

/**
 * Four dependencies: api carries every request, storage keeps the starter-service and
 * parking-confirmation flags across instances, accountManager supplies the token and account type
 * on each call, and infoManager has its special-message cache cleared after a language change.
 */
class AppManagerImpl(
    private val api:QuanerexApi,
    private val storage:Storage,
    private val accountManager: AccountManager,
    private val infoManager: InfoManager
):AppManager{

    companion object {
        private const val TAG = "AppManagerImpl"
    }
    /**
     * For the nullable status fields below, null means the server has not supplied the value yet.
     * Each getter maps null to a fixed default instead of exposing it.
     */
    private var accountName: String? = null
    private var accountBalance: Float? = null
    private var accountSettings: AccountSettings? = null
    private var activeOnStreetParkingSession: ParkingSessionDTO? = null
    private var parkingLotPaymentTransaction: ParkingLotPaymentTransactionLite? = null
    private var dataLastUpdate: StatusDataLastUpdate? = null
    private var promotionMessageID: Int? = null
    private var passItOnEnabled: Boolean? = null
    private var phoenixEnabled: Boolean? = null
    private var ravKavEnabled: Boolean? = null
    private var ravPassEnabled: Boolean? = null
    private var carWashEnabled: Boolean? = null
    private var shouldShowTerms: Boolean? = null
    private var isUpdateVersionAvailable: Boolean? = null
    private var billingProgramName: String? = null
    private var starterService: Boolean? = null
    private var isAccountOwner:Boolean? = null
    private var evChargeEnabled:Boolean? = null
    private var isTempCarSupported:Boolean? = null

    /**
     * Each listener is held at most once, and listeners are called in the order they were added.
     */
    private val statusUpdateListeners = ArrayList<AppManager.StatusUpdateListener>()

    // Set by a successful checkStatus call
    private var isStatusSynced = false

    /**
     * These four fields are non-null or have defaults. isParkingLotSubscriptionPurchased starts
     * false, and allowPoiGeoSearch starts true.
     */
    private var parkingLotsSubscriptions:List<Long>? = null
    private var parkingLotsDiscountData:ParkingLotsDiscountData? = null
    private var isParkingLotSubscriptionPurchased:Boolean = false
    private var allowPoiGeoSearch:Boolean = true

    /**
     * If a status is already synced and forceRefresh is false, the listener succeeds at once with
     * no network call. Otherwise the token is read at call time, and only onSuccess is overridden
     * here; other outcomes are left to ApiCallbackAdapter, which is given the same listener.
     */
    override fun checkStatus(listener: EmptyOperation, forceRefresh: Boolean) {
        CLog.i(TAG, "checkStatus", "forceRefresh - $forceRefresh")
        if (!forceRefresh && isStatusSynced) {
            CLog.i(TAG, "checkStatus", "using cached status")
            listener.onSuccess(Unit)
            return
        }
        val apiToken = accountManager.getCurrentAccount().token
        api.getAccountStatus(apiToken,object: ApiCallbackAdapter<ILGetStatusResponse>(listener) {
            override fun onSuccess(response: ILGetStatusResponse) {
                CLog.i(TAG, "checkStatus::onSuccess", "enter")
                handleSuccessfulCheckStatus(listener,response)
            }
        })
    }

    /**
     * A transport-level success can still carry a non-200 status or no settings. In either case
     * the listener gets an error and no field is changed. For activeParkingLotSessions [A, B, C]
     * where B cannot be converted, the fold yields A, keeps A at B, then takes C.
     */
    internal fun handleSuccessfulCheckStatus(listener: EmptyOperation, response: ILGetStatusResponse) {
        CLog.i(TAG, "handleSuccessfulCheckStatus", "Status - ${response.status}")
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }
        val settings = response.settings
        if (settings == null) {
            CLog.e(TAG, "handleSuccessfulCheckStatus", "Failed parse settings")
            CPLogger.log("Could not get account settings","GeneralError")
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        // The settings are parsed before any field is assigned, so the cached fields all come from
        // the same response.
        val accountSettings = AccountSettings.fromDTO(settings)

        // After a sync the account name is "" rather than null when the server omits it, and the
        // balance is 0.0.
        accountName = response.accountName ?: ""
        accountBalance = response.accountBalance ?: 0.0f
        this.accountSettings = accountSettings

        ravKavEnabled = response.ravKavEnabled ?: false
        ravPassEnabled = response.ravPassEnabled ?: false
        passItOnEnabled = response.passItOnEnabled ?: false
        phoenixEnabled = response.phoenixEnabled ?: false
        carWashEnabled = response.carWashEnabled ?: false
        dataLastUpdate = response.dataLastUpdate
        promotionMessageID = response.promotionMessageId
        shouldShowTerms = response.showTerms ?: false
        this.isUpdateVersionAvailable = response.shouldUpdateVersion ?: false
        this.billingProgramName = response.billingProgramName
        // The starter-service flag is taken from the parsed settings, not directly from the
        // response.
        starterService = accountSettings.starterService
        // These three are copied without a default, so they can stay null; their getters then
        // answer false.
        isAccountOwner = response.isAccountOwner
        evChargeEnabled = response.evChargeEnabled
        isTempCarSupported = response.supportTempCar
        isParkingLotSubscriptionPurchased = response.parkingLotSubscriptionPurchased ?: false
        parkingLotsSubscriptions = response.parkingLotsSubscriptions
        // The discount data is rebuilt on every status, even when the response field is absent.
        parkingLotsDiscountData = ParkingLotsDiscountData.fromDTO(response.parkingLotsDiscountData)
        // A missing flag keeps the last known value, and before the first sync that value is true.
        allowPoiGeoSearch = response.allowPoiGeoSearch ?: allowPoiGeoSearch

        // The flag is persisted so that hasStarterService can read it from storage while the
        // in-memory value is still null.
        storage.setStarterService(accountSettings.starterService)

        // Only the first active on-street parking session is used
        activeOnStreetParkingSession = response.activeParkingSessions?.firstOrNull()
        // Only the last active parking lot session that could be converted is used
        parkingLotPaymentTransaction = response.activeParkingLotSessions?.filterNotNull()
            ?.fold(null as ParkingLotPaymentTransactionLite?) { lastTransaction, transactionDTO ->
                ParkingLotPaymentTransactionLite.fromDTO(transactionDTO) ?: lastTransaction
            }

        // Set the account key on the API for data
        api.accountKey = response.accountKey

        // Refresh the account role
        accountManager.refreshRole(response.accountRole)

        // Listeners run before isStatusSynced becomes true and before the caller's listener
        // succeeds. A listener that calls checkStatus without forceRefresh during this callback
        // will therefore go to the network.
        notifyStatusUpdated()
        isStatusSynced = true
        listener.onSuccess(Unit)
    }

    /**
     * Listeners are called synchronously, on whatever thread delivers the API callback.
     */
    private fun notifyStatusUpdated() {
        CLog.i(TAG, "notifyStatusUpdated","enter")
        statusUpdateListeners.forEach {
            it.statusUpdated()
        }
    }


    /**
     * With fromCache set, the cached result is used only if settings are already present from
     * either fetch. Otherwise the settings are fetched. Note that the argument order here is the
     * reverse of checkStatus.
     */
    override fun refreshAccountServices(fromCache:Boolean,listener: EmptyOperation) {
        CLog.i(TAG, "refreshAccountServices", "enter")
        if (fromCache) {
            if (accountSettings != null) {
                listener.onSuccess(Unit)
                return
            }
        }
        val apiToken = accountManager.getCurrentAccount().token
        api.getAccountSettings(apiToken,object:ApiCallbackAdapter<GetAccountServicesResponse>(listener) {

            override fun onSuccess(response: GetAccountServicesResponse) {
                CLog.i(TAG, "refreshAccountServices::onSuccess", "enter")
                handleSuccessfulGetAccountServices(listener, response)
            }
        })
    }

    /**
     * This uses the same validation as the status handler but updates only the settings and the
     * starter-service flag. It notifies no listeners and leaves isStatusSynced unchanged.
     */
    internal fun handleSuccessfulGetAccountServices(listener: EmptyOperation, response: GetAccountServicesResponse) {
        CLog.i(TAG, "handleSuccessfulGetAccountServices", "Status - ${response.status}")
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }
        val settings = response.settings
        if (settings == null) {
            CLog.e(TAG, "handleSuccessfulGetAccountServices", "Failed parse settings")
            CPLogger.log("Could not get account settings","GeneralError")
            listener.opErrorOccurred(OpError.generalError())
            return
        }
        val accountSettings = AccountSettings.fromDTO(settings)

        this.accountSettings = accountSettings
        this.starterService = accountSettings.starterService
        storage.setStarterService(accountSettings.starterService)
        listener.onSuccess(Unit)
    }

    /**
     * The URL's response is parsed as a BaseResponse. On success only its message is passed on.
     */
    override fun performGenericOperation(url: String, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "performGenericOperation", "enter")
        val apiToken = accountManager.getCurrentAccount().token
        api.performGeneralUrlRequest(apiToken,url,object:ApiCallbackAdapter<BaseResponse>(listener){
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "performGenericOperation::onSuccess", "enter")
                handleSuccessfulPerformGenericOperation(response,listener)
            }
        })
    }

    internal fun handleSuccessfulPerformGenericOperation(
        response: BaseResponse,
        listener: AsyncOperationListener<String>
    ) {
        CLog.i(TAG, "handleSuccessfulPerformGenericOperation", "Status - ${response.status}")
        if (response.status !=200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }
        // A 200 response with no message succeeds with "".
        listener.onSuccess(response.message ?: "")

    }

    /**
     * This calls the same endpoint method as performGenericOperation, but GenericCallback receives
     * the raw response string. No status code is checked, so any body that arrives counts as
     * success.
     */
    override fun performPushNotificationUrlOperation(url: String, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "performPushNotificationUrlOperation", "enter")
        val apiToken = accountManager.getCurrentAccount().token
        api.performGeneralUrlRequest(apiToken,url,object: GenericCallback{
            override fun onSuccess(response: String) {
                CLog.i(TAG, "performGenericOperation::onSuccess", "enter")
                listener.onSuccess(response)
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "performGenericOperation::onFailure", "Error - $error")
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    /**
     * api.setLanguage runs as soon as the request succeeds at transport level, before
     * handleSuccessfulChangeLanguage checks the status code.
     */
    override fun changeLanguage(language: String, listener: EmptyOperation) {
        CLog.i(TAG, "changeLanguage", "Language - $language")
        val apiToken = accountManager.getCurrentAccount().token
        api.changeAppLanguage(apiToken, language,object: ApiCallbackAdapter<ChangeLanguageResponse>(listener) {
            override fun onSuccess(response: ChangeLanguageResponse) {
                CLog.i(TAG, "changeLanguage::onSuccess", "enter")
                api.setLanguage(language)
                handleSuccessfulChangeLanguage(response, listener)
            }
        })
    }

    /**
     * On status 200 the special-message cache held by InfoManager is cleared before the listener
     * succeeds.
     */
    internal fun handleSuccessfulChangeLanguage(
        response: ChangeLanguageResponse,
        listener: EmptyOperation
    ) {
        CLog.i(TAG, "handleSuccessfulChangeLanguage", "Status - ${response.status}")
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }
        infoManager.clearSpecialMessageCache()
        listener.onSuccess(Unit)

    }

    /**
     * This compares only the two-letter prefixes. A client "en-US" against server "en" gives "en"
     * == "en", so nothing happens, while "he" against "en" triggers changeLanguage("he"). It
     * returns silently when the language is null or empty, when no settings have been fetched yet,
     * or when either prefix is unavailable.
     */
    override fun refreshLanguageIfNeeded(language: String?) {
        CLog.i(TAG, "refreshLanguageIfNeeded", "language - $language")
        if(language.isNullOrEmpty()){
            return
        }
        val serverLanguage = this.accountSettings?.serverLanguage ?: return
        // Only the two-letter prefix of each language is compared
        val clientIso = language.subStringOrNull(0, 2) ?: return
        val serverIso = serverLanguage.subStringOrNull(0, 2) ?: return
        if (serverIso == clientIso) {
            CLog.i(TAG, "refreshLanguageIfNeeded", "Client and server languages are the same - $language")
            return
        }
        CLog.i(TAG, "refreshLanguageIfNeeded", "Going to refresh language from $serverLanguage to $language")
        // The outcome is only logged, and the caller gets no result.
        changeLanguage(language,object:EmptyOperation{
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "refreshLanguageIfNeeded::onSuccess", "enter")
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "refreshLanguageIfNeeded::opError", "error - $opError")
            }
        })
    }



    /**
     * Duplicates are detected with contains, so a listener that is equal to one already held is
     * ignored.
     */
    override fun addStatusUpdateListener(listener: AppManager.StatusUpdateListener) {
        if (!statusUpdateListeners.contains(listener)) {
            statusUpdateListeners.add(listener)
            CLog.i(TAG, "addStatusUpdateListener", "listener added")
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    override fun removeStatusUpdateListener(listener: AppManager.StatusUpdateListener) {
        if (statusUpdateListeners.contains(listener)) {
            statusUpdateListeners.remove(listener)
            CLog.i(TAG, "removeStatusUpdateListener", "listener removed")
        }
    }

    /**
     * The service checks below compare with == true, so each answers false when no settings have
     * been fetched yet.
     */
    override fun hasParkingLotsService(): Boolean {
        return accountSettings?.parkingLotsService == true
    }

    override fun hasMemorixService(): Boolean {
        return accountSettings?.memorixService == true
    }

    override fun hasRemindersService(): Boolean {
        return accountSettings?.remindersService == true
    }

    override fun hasAutoCloseParkingService(): Boolean {
        return accountSettings?.autoCloseParkService == true
    }

    /**
     * The in-memory flag wins. Only when it is null is storage read, and that result is cached.
     * After clearData the flag is false, so storage is not consulted until the next fetch.
     */
    override fun hasStarterService(): Boolean {
        return starterService ?: storage.hasStarterService().also { starterService = it }
    }

    override fun hasAutoExtensionService(): Boolean {
        return accountSettings?.autoExtensionParkService == true
    }

    /**
     * Any road-services type other than NONE counts. No settings means NONE, which gives false.
     */
    override fun hasPremiumRescueService(): Boolean {
        return getRoadServicesType() != RoadServicesType.NONE
    }

    override fun getRoadServicesType(): RoadServicesType {
        return accountSettings?.roadServicesType ?: RoadServicesType.NONE
    }

    override fun hasQuanerexService(): Boolean {
        return accountSettings?.serviceStatus == true
    }

    override fun hasFlatTireService(): Boolean {
        return accountSettings?.flatTireService == true
    }

    override fun isRavKavEnabled(): Boolean {
        return ravKavEnabled ?: false
    }

    override fun isRavPassEnabled(): Boolean {
        return ravPassEnabled ?: false
    }

    override fun isSCarWashEnabled(): Boolean {
        return carWashEnabled ?: false
    }

    override fun getAccountName(): String? {
        return accountName
    }

    override fun getPaymentType(): AccountPaymentType? {
        return accountSettings?.paymentType
    }

    override fun getAccountBalance(): Float {
        return accountBalance ?: 0.0f
    }

    /**
     * Without settings this falls back to the BASIC program's value.
     */
    override fun getBillingProgram(): Int {
        return accountSettings?.billingProgram ?: AccountBillingProgram.BASIC.value
    }

    /**
     * The account type is read live from AccountManager, not from cached status.
     */
    override fun getAccountType(): Account.AccountType {
        return accountManager.getCurrentAccount().type
    }

    override fun getActiveOnStreetParkingSession(): ParkingSessionDTO? {
        return activeOnStreetParkingSession
    }

    override fun getParkingLotPaymentTransaction(): ParkingLotPaymentTransactionLite? {
        return parkingLotPaymentTransaction
    }

    /**
     * The value comes from storage, not from the server, so clearData does not affect it.
     */
    override fun isStartParkingConfirmationEnabled(): Boolean {
        return storage.isParkingConfirmationScreenEnabled()
    }

    override fun isPassItOnEnabled(): Boolean {
        return passItOnEnabled ?: false
    }

    override fun isPhoenixEnabled(): Boolean {
        return phoenixEnabled ?: false
    }

    /**
     * When no status has been received, null is passed on, and the result in that case depends on
     * DateTimeUtils.toClientTime. The three methods below work the same way for their timestamps.
     */
    override fun getLocationsLastUpdate(): Long? {
        return DateTimeUtils.toClientTime(dataLastUpdate?.locations)
    }

    override fun getParkingLotsLastUpdate(): Long? {
        return DateTimeUtils.toClientTime(dataLastUpdate?.parkingLots)
    }

    override fun getFlatTireLastUpdate(): Long? {
        return DateTimeUtils.toClientTime(dataLastUpdate?.flatTireStations)
    }

    override fun getCarsUpdate(): Long? {
        return DateTimeUtils.toClientTime(dataLastUpdate?.cars)
    }

    override fun getPromotionMessageId(): Int? {
        return promotionMessageID
    }

    override fun getBillingProgramName(): String {
        return billingProgramName ?:""
    }

    override fun shouldShowTermsOnStartUp(): Boolean {
        return shouldShowTerms ?: false
    }

    override fun isVersionUpdateAvailable(): Boolean {
        return isUpdateVersionAvailable ?: false
    }

    /**
     * This depends only on the account type, not on any server flag.
     */
    override fun isParkingLotSubscriptionsEnabled(): Boolean{
        return accountManager.getCurrentAccount().type == Account.AccountType.Private
    }

    override fun isEvChargeEnabled(): Boolean {
        return this.evChargeEnabled ?: false
    }

    override fun isAccountOwner(): Boolean {
        return isAccountOwner ?: false
    }

    /**
     * The elvis operator binds tighter than &&, so this reads (flag ?: false) && type == Private.
     * For example, a server flag of true with a non-Private account gives false.
     */
    override fun isTempCarSupported(): Boolean {
        return isTempCarSupported ?: false && getAccountType() == Account.AccountType.Private
    }

    override fun allowPoiGeoSearch(): Boolean {
        return allowPoiGeoSearch
    }

    /**
     * The fields below become null or false. Fields not listed here keep their values, among them
     * parking-lot subscriptions, discount data, the purchase flag, allowPoiGeoSearch,
     * isAccountOwner and evChargeEnabled. Storage is not touched either.
     */
    override fun clearData() {
        isTempCarSupported = null
        accountName = null
        accountBalance = null
        accountSettings = null
        activeOnStreetParkingSession = null
        parkingLotPaymentTransaction = null
        dataLastUpdate = null
        promotionMessageID = null
        passItOnEnabled = false
        phoenixEnabled = false
        ravKavEnabled = false
        ravPassEnabled = false
        carWashEnabled = false
        shouldShowTerms = false
        isUpdateVersionAvailable = false
        billingProgramName = null
        // Setting false rather than null stops hasStarterService from falling back to storage.
        starterService = false
    }

    /**
     * Before any status is received this returns an empty list.
     */
    override fun getParkingLotSubscriptions(): List<Long> {
        return parkingLotsSubscriptions?: emptyList()
    }

    override fun didPurchasedParkingLotSubscription(): Boolean {
        return isParkingLotSubscriptionPurchased
    }

    override fun getParkingLotsDiscountData(): ParkingLotsDiscountData? {
        return parkingLotsDiscountData
    }

    /**
     * This writes to storage only. isStartParkingConfirmationEnabled reads the value back from
     * there.
     */
    override fun setStartParkingConfirmationEnabled(enabled: Boolean) {
        CLog.i(TAG,"setStartParkingConfirmationEnabled","enabled - $enabled")
        storage.setParkingConfirmationScreenEnbaled(enabled)
    }
}
