/*
 * Declares the contract app code uses to read account, payment, service and status data and to
 * start server refreshes, without fixing an implementation. Listeners added with
 * addStatusUpdateListener are told through statusUpdated, and removeStatusUpdateListener is the
 * matching call to drop one. Actions that talk to a server, such as checking status, changing
 * language, refreshing account services and running URL operations, report back through
 * EmptyOperation or AsyncOperationListener instead of returning values. Most other members are
 * direct getters and feature flags, and many are nullable, so callers must handle absent data.
 */
package com.melveno.shared.status.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.server.dto.ParkingSessionDTO
import com.melveno.shared.account.AccountPaymentType
import com.melveno.shared.parkinglot.model.ParkingLotPaymentTransactionLite
import com.melveno.shared.parkinglot.model.ParkingLotsDiscountData
import com.melveno.shared.roadservices.RoadServicesType

interface AppManager {

    /**
     * Takes no arguments, so a listener learns only that an update happened and must call the
     * getters to read new values.
     */
    interface StatusUpdateListener {
        fun statusUpdated()
    }

    // App updates
    fun isVersionUpdateAvailable(): Boolean

    // Data
    fun addStatusUpdateListener(listener: StatusUpdateListener)
    fun removeStatusUpdateListener(listener: StatusUpdateListener)
    fun clearData()

    // Status update
    fun checkStatus(listener: EmptyOperation, forceRefresh: Boolean = true)

    // Payment type
    fun getPaymentType(): AccountPaymentType?
    fun getAccountBalance(): Float
    fun isTempCarSupported(): Boolean
    fun isStartParkingConfirmationEnabled(): Boolean
    fun setStartParkingConfirmationEnabled(enabled: Boolean)
    fun isPassItOnEnabled(): Boolean
    fun isPhoenixEnabled(): Boolean
    fun isSCarWashEnabled(): Boolean
    fun isRavKavEnabled(): Boolean
    fun isRavPassEnabled(): Boolean
    fun isEvChargeEnabled(): Boolean

    // Quanerex services
    fun hasQuanerexService(): Boolean
    fun hasAutoExtensionService(): Boolean
    fun hasRemindersService(): Boolean
    fun hasAutoCloseParkingService(): Boolean
    fun hasFlatTireService(): Boolean
    fun hasStarterService(): Boolean

    // Roadservice type
    fun getRoadServicesType(): RoadServicesType
    fun hasPremiumRescueService(): Boolean

    // Memorix service
    fun hasMemorixService(): Boolean

    // Account info
    fun getAccountName(): String?
    fun isAccountOwner(): Boolean
    fun getAccountType(): Account.AccountType
    fun getBillingProgramName(): String
    fun getBillingProgram(): Int

    /**
     * These values are nullable Long, so callers must handle null separately and not read it as
     * zero.
     */
    fun getLocationsLastUpdate(): Long?
    fun getCarsUpdate(): Long?
    fun getParkingLotsLastUpdate(): Long?
    fun getFlatTireLastUpdate(): Long?
    fun getParkingLotsDiscountData(): ParkingLotsDiscountData?

    fun shouldShowTermsOnStartUp(): Boolean
    /**
     * The change is only complete when the listener is called, not when this returns.
     */
    fun changeLanguage(language: String, listener: EmptyOperation)
    /**
     * Unlike changeLanguage, this takes a nullable language and no listener, so a caller gets no
     * result back.
     */
    fun refreshLanguageIfNeeded(language: String?)

    // Parking lot payment
    fun getParkingLotPaymentTransaction(): ParkingLotPaymentTransactionLite?
    fun getActiveOnStreetParkingSession(): ParkingSessionDTO?

    fun hasParkingLotsService(): Boolean
    fun isParkingLotSubscriptionsEnabled(): Boolean
    fun didPurchasedParkingLotSubscription(): Boolean

    // Push notification
    fun getPromotionMessageId(): Int?

    fun getParkingLotSubscriptions(): List<Long>?

    fun refreshAccountServices(fromCache: Boolean, listener: EmptyOperation)

    /**
     * The String result and any error arrive through the listener, not a return value.
     */
    fun performGenericOperation(url: String, listener: AsyncOperationListener<String>)

    /**
     * Same listener shape as performGenericOperation, here for a URL that comes from a push
     * notification.
     */
    fun performPushNotificationUrlOperation(url: String, listener: AsyncOperationListener<String>)

    fun allowPoiGeoSearch(): Boolean
}
