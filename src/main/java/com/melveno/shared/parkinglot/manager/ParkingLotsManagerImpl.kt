/*
 * Serves parking lots to the app and runs lot payment and messaging confirmation requests against
 * the server. The lot list has three layers: the in-memory field, the stored copy with its fetch
 * time, and the server. getParkingLots chooses among them using the server's last lot change
 * reported by the app manager, and each successful fetch refreshes memory and storage together.
 * Lookups by id and the active session read only the cached layers, so they find nothing until a
 * fetch or a stored copy exists. Payment replies all go through one callback that yields the
 * server's message.
 */
package com.melveno.shared.parkinglot.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse

import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.model.ParkingLotMessagingConfirmationData
import com.melveno.shared.parkinglot.model.ParkingLotPaymentConfirmationData
import com.melveno.shared.parkinglot.model.ParkingLotPaymentTransaction
import com.melveno.shared.parkinglot.model.ParkingLots
import com.melveno.shared.parkinglot.model.ParkingLotsDiscountData
import com.melveno.shared.parkinglot.model.ParkingLotsStatus
import com.melveno.shared.server.approveParkingLotMessageToPhone
import com.melveno.shared.server.approveParkingLotPayment
import com.melveno.shared.server.cancelParkingLotPayment
import com.melveno.shared.server.getActiveParkingLotSessionMessage
import com.melveno.shared.server.getParkingLotConfirmationMessageData
import com.melveno.shared.server.getParkingLotPaymentData
import com.melveno.shared.server.getParkingLots
import com.melveno.shared.server.getParkingLotsStatus
import com.melveno.shared.server.parkinglot.ApproveParkingLotPaymentDTO
import com.melveno.shared.server.parkinglot.GetParkingLotPaymentDataResponse
import com.melveno.shared.server.parkinglot.GetParkingLotsResponse
import com.melveno.shared.server.parkinglot.GetParkingLotsStatusResponse
import com.melveno.shared.server.rejectParkingLotPayment
import com.melveno.shared.server.response.GetParkingLotConfirmationMessageDataResponse
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage

class ParkingLotsManagerImpl(
    private val api: QuanerexApi,
    private val accountProvider: AccountProvider,
    private val appManager: AppManager,
    private val storage: Storage,
    private val infoManager: InfoManager
) : ParkingLotsManager {

    companion object {
        private const val TAG = "ParkingLotsManagerImpl"
        /**
         * The key passed to the info manager's special message lookup for lot payment.
         */
        private const val PAYMENT_SPECIAL_MESSAGE_KEY = "ParkingLotPayment"
    }

    /**
     * The lots fetched last, loaded from storage on first use.
     */
    private var parkingLots: List<ParkingLot>? = null

    /**
     * Memory comes first, then storage. A stored list is copied into the field, so storage is read
     * once; a missing stored list leaves the field null, and storage is read again next time.
     */
    private fun getCachedParkingLots(): List<ParkingLot>? {
        parkingLots?.let { return it }
        return storage.getParkingLots()?.parkingLotList?.also { parkingLots = it }
    }

    /**
     * As with cars, the stored list is used when the server's last change to the lots is older
     * than the stored fetch; otherwise, and always without preferCache and a stored list, the
     * lots are fetched.
     */
    override fun getParkingLots(preferCache: Boolean, listener: AsyncOperationListener<List<ParkingLot>>) {
        CLog.i(TAG, "getParkingLots", "preferCache - $preferCache")
        // Logged-out users get an empty list with no server call and no change to the cache.
        if (!accountProvider.isUserLoggedIn) {
            listener.onSuccess(emptyList())
            return
        }
        // preferCache returns any cached list, however old. With nothing cached, the call falls
        // through to the freshness check and then to the server.
        if (preferCache) {
            getCachedParkingLots()?.let {
                listener.onSuccess(it)
                return
            }
        }
        val lastUpdate = appManager.getParkingLotsLastUpdate()
        // Example: a server change at 1000 and a stored fetch at 2000 use the cache, while a
        // change at 3000 refetches. A null server time always fetches, and so does a stored time
        // of 0, as after clearParkingLotsData, for any server time of 0 or more.
        if (lastUpdate != null && lastUpdate < storage.getParkingLotsLastUpdated()) {
            // Even when the server reports nothing newer, a missing cache falls through to a
            // fetch.
            getCachedParkingLots()?.let {
                CLog.i(TAG, "getParkingLots", "no new lots in server")
                listener.onSuccess(it)
                return
            }
        }
        api.getParkingLots(accountProvider.account.token, object : ApiCallbackAdapter<GetParkingLotsResponse>(listener) {
            override fun onSuccess(response: GetParkingLotsResponse) {
                CLog.i(TAG, "getParkingLots::onSuccess", "Status = ${response.status}")
                handleSuccessfulGetParkingLots(response, listener)
            }
        })
    }

    /**
     * Handles a getParkingLots response. On a 200 it replaces memory and storage together and
     * stamps the fetch time with the device clock, the value getParkingLots compares with the
     * server's time.
     */
    internal fun handleSuccessfulGetParkingLots(response: GetParkingLotsResponse, listener: AsyncOperationListener<List<ParkingLot>>) {
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }
        // Lots that fail to parse are left out.
        val lots = response.parkingLots?.filterNotNull()?.mapNotNull { ParkingLot.fromDTO(it) } ?: emptyList()
        // A 200 with no lots replaces the cache with an empty list rather than keeping the old
        // one.
        parkingLots = lots
        storage.setParkingLots(ParkingLots(lots))
        storage.setParkingLotsLastUpdated(System.currentTimeMillis())
        listener.onSuccess(lots)
    }

    /**
     * Reads only the cache, never the server. It returns null when no list is cached or the id is
     * not in it.
     */
    override fun getParkingLotById(id: Long): ParkingLot? = getCachedParkingLots()?.find { it.id == id }

    override fun getDiscountData(): ParkingLotsDiscountData? = appManager.getParkingLotsDiscountData()

    override fun getParkingLotsStatus(listener: AsyncOperationListener<ParkingLotsStatus>) {
        CLog.i(TAG, "getParkingLotsStatus", "enter")
        api.getParkingLotsStatus(accountProvider.account.token, object : ApiCallbackAdapter<GetParkingLotsStatusResponse>(listener) {
            override fun onSuccess(response: GetParkingLotsStatusResponse) {
                handleSuccessfulGetParkingLotsStatus(response, listener)
            }
        })
    }

    /**
     * Entries without a lot id or a status are left out; a later entry for the same lot wins.
     */
    internal fun handleSuccessfulGetParkingLotsStatus(response: GetParkingLotsStatusResponse, listener: AsyncOperationListener<ParkingLotsStatus>) {
        CLog.i(TAG, "handleSuccessfulGetParkingLotsStatus", "Status = ${response.status}")
        if (response.status != 200) {
            listener.opErrorOccurred(OpError.fromResponse(response))
            return
        }
        // Later entries overwrite earlier ones. For example, (7, "open") then (7, "full") leave
        // lot 7 mapped to "full". A 200 with no statuses gives an empty map.
        val statuses = HashMap<Long, String>()
        response.statuses?.filterNotNull()?.forEach { dto ->
            val id = dto.parkingLotId ?: return@forEach
            val status = dto.status ?: return@forEach
            statuses[id] = status
        }
        listener.onSuccess(ParkingLotsStatus(statuses))
    }

    override fun getParkingLotPaymentSpecialMessage(listener: AsyncOperationListener<String>) {
        infoManager.getSpecialMessage(PAYMENT_SPECIAL_MESSAGE_KEY, listener)
    }

    override fun clearParkingLotsData() {
        CLog.i(TAG, "clearParkingLotsData", "enter")
        // Empties memory and storage and zeroes the stamp, so the next getParkingLots call goes to
        // the server, whatever preferCache says.
        parkingLots = null
        storage.setParkingLots(null)
        storage.setParkingLotsLastUpdated(0)
    }

    /**
     * Paid by the account whose token is given, else by the current account.
     */
    override fun approveParkingLotPayment(
        approveType: ParkingLot.ApprovePaymentType,
        transactionId: String,
        parkingLotId: Long,
        token: String?,
        asyncOperationListener: AsyncOperationListener<String>
    ) {
        CLog.i(TAG, "approveParkingLotPayment", "type - $approveType, lot - $parkingLotId")
        // Only the auth token sent with the request depends on token; the DTO is built the same
        // way either way.
        val accountToken = token ?: accountProvider.account.token
        val dto = ApproveParkingLotPaymentDTO(approveType.value, transactionId, parkingLotId)
        api.approveParkingLotPayment(accountToken, dto, messageCallback(asyncOperationListener))
    }

    override fun rejectParkingLotPayment(
        type: ParkingLot.ApprovePaymentType,
        code: String, parkingLotId: Long, listener: AsyncOperationListener<String>
    ) {
        CLog.i(TAG, "rejectParkingLotPayment", "type - $type, lot - $parkingLotId")
        // Reuses the approve DTO, with code placed where approve puts the transaction id. Unlike
        // approve, rejection always uses the current account's token.
        val dto = ApproveParkingLotPaymentDTO(type.value, code, parkingLotId)
        api.rejectParkingLotPayment(accountProvider.account.token, dto, messageCallback(listener))
    }

    override fun cancelParkingLotPayment(sessionId: Long, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "cancelParkingLotPayment", "session - $sessionId")
        api.cancelParkingLotPayment(accountProvider.account.token, sessionId, messageCallback(listener))
    }

    /**
     * The lot session the last status sync reported, while its lot is known.
     */
    override fun getActiveParkingLotSession(): ParkingLotPaymentTransaction? {
        // Null when no transaction is reported or when its lot is not in the cached list. No fetch
        // happens here, so lots must be loaded first for the session to be found.
        val transaction = appManager.getParkingLotPaymentTransaction() ?: return null
        val parkingLot = getParkingLotById(transaction.parkingLotId) ?: return null
        // Rebuilt with the full lot object in place of the transaction's lot id.
        return ParkingLotPaymentTransaction(transaction.id, parkingLot, transaction.customerId, transaction.carId)
    }

    override fun getActiveParkingLotSessionMessage(transactionId: String, callback: AsyncOperationListener<String>) {
        CLog.i(TAG, "getActiveParkingLotSessionMessage", "transaction - $transactionId")
        api.getActiveParkingLotSessionMessage(accountProvider.account.token, transactionId, messageCallback(callback))
    }

    override fun getParkingLotMessagingServiceConfirmationData(
        token: String,
        listener: AsyncOperationListener<ParkingLotMessagingConfirmationData>
    ) {
        CLog.i(TAG, "getParkingLotMessagingServiceConfirmationData", "enter")
        // The confirmation token goes alongside the account token.
        api.getParkingLotConfirmationMessageData(accountProvider.account.token, token,
            object : ApiCallbackAdapter<GetParkingLotConfirmationMessageDataResponse>(listener) {
                override fun onSuccess(response: GetParkingLotConfirmationMessageDataResponse) {
                    if (response.status != 200) {
                        listener.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    val data = response.data?.let { ParkingLotMessagingConfirmationData.fromDTO(it) }
                    // A 200 without usable data is reported as a general error rather than a null
                    // success.
                    if (data == null) {
                        listener.opErrorOccurred(OpError.generalError())
                        return
                    }
                    listener.onSuccess(data)
                }
            })
    }

    override fun approveParkingLotMessage(confirm: Boolean, token: String, listener: EmptyOperation) {
        CLog.i(TAG, "approveParkingLotMessage", "confirm - $confirm")
        api.approveParkingLotMessageToPhone(accountProvider.account.token, token, confirm,
            object : ApiCallbackAdapter<BaseResponse>(listener) {
                override fun onSuccess(response: BaseResponse) {
                    // Any non-200 status reaches the listener as an error.
                    if (response.status == 200) {
                        listener.onSuccess(Unit)
                    } else {
                        listener.opErrorOccurred(OpError.fromResponse(response))
                    }
                }
            })
    }

    override fun getParkingLotPaymentData(
        paymentToken: String,
        listener: AsyncOperationListener<ParkingLotPaymentConfirmationData>
    ) {
        CLog.i(TAG, "getParkingLotPaymentData", "enter")
        api.getParkingLotPaymentData(accountProvider.account.token, paymentToken,
            object : ApiCallbackAdapter<GetParkingLotPaymentDataResponse>(listener) {
                override fun onSuccess(response: GetParkingLotPaymentDataResponse) {
                    if (response.status != 200) {
                        listener.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    // Same rule as the messaging confirmation: a 200 without usable data becomes a
                    // general error.
                    val data = response.data?.let { ParkingLotPaymentConfirmationData.fromDTO(it) }
                    if (data == null) {
                        listener.opErrorOccurred(OpError.generalError())
                        return
                    }
                    listener.onSuccess(data)
                }
            })
    }

    /**
     * A 200 gives the server's message ("" without one); any other status is an error.
     */
    private fun messageCallback(listener: AsyncOperationListener<String>) = object : ApiCallbackAdapter<BaseResponse>(listener) {
        // Shared by the approve, reject, cancel and session message calls, so all four report
        // results the same way.
        override fun onSuccess(response: BaseResponse) {
            if (response.status == 200) {
                listener.onSuccess(response.message ?: "")
            } else {
                listener.opErrorOccurred(OpError.fromResponse(response))
            }
        }
    }
}
