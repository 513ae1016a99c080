/*
 * Fetches account information through the server client and maps each reply to a listener result,
 * with status 200 as the only success. The token is null when no user is logged in, so calls go
 * out without one rather than reading an absent account. Special messages are cached in memory by
 * key until clearSpecialMessageCache empties the map. Calls whose reply carries nothing beyond a
 * status share emptyResult. That handler passes a 200 status on as Unit and any other status as an
 * error built from the reply.
 */
package air.com.cellogroup.common.data

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Invoice
import air.com.cellogroup.common.data.entity.ParkingDetails
import air.com.cellogroup.common.data.entity.TransactionHistory
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.dto.SendLogDTO
import air.com.cellogroup.common.server.dto.WriteHistoryDTO
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.GetInvoicesResponse
import air.com.cellogroup.common.server.response.GetTransactionHistoryResponse
import air.com.cellogroup.common.storage.SharedStorage
import air.com.cellogroup.common.util.DateTimeUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * The account's information from the server: texts the server keeps by key, invoices, the
 * transaction history, and sending the file log to support.
 */
open class SharedInfoManager(
    protected val api: QuanerexApi,
    protected val storage: SharedStorage,
    protected val accountManager: SharedAccountManager
) {
    companion object {
        private const val TAG = "SharedInfoManager"
    }

    /**
     * Special messages by key, kept until the language changes.
     */
    private val specialMessages = ConcurrentHashMap<String, String>()

    /**
     * Computed on each use, so a login or logout takes effect on the next call.
     */
    private val token: String?
        get() = if (accountManager.isUserLoggedIn()) accountManager.getCurrentAccount().token else null

    /**
     * The text the server keeps under the key, in the app's language; the last one fetched is
     * reused.
     */
    fun getSpecialMessage(key: String, listener: AsyncOperationListener<String>) {
        // A cached key answers synchronously, before this method returns, and makes no request.
        specialMessages[key]?.let {
            listener.onSuccess(it)
            return
        }
        api.getSpecialMessage(token, key, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                val message = response.message
                if (response.status != 200 || message == null) {
                    CLog.i(TAG, "getSpecialMessage", "No message for $key - ${response.status}")
                    // A non-200 status gives an error from the reply, and a 200 reply with no
                    // message gives a general error. Failures are not cached, so the next call
                    // asks again.
                    listener.opErrorOccurred(if (response.status != 200) OpError.fromResponse(response) else OpError.generalError())
                    return
                }
                // Two concurrent misses for one key both make a request; the last reply stored
                // wins.
                specialMessages[key] = message
                listener.onSuccess(message)
            }
        })
    }

    fun clearSpecialMessageCache() {
        specialMessages.clear()
    }

    fun getInvoices(year: Int, listener: AsyncOperationListener<List<Invoice>>) {
        api.getInvoices(token, year, object : ApiCallbackAdapter<GetInvoicesResponse>(listener) {
            override fun onSuccess(response: GetInvoicesResponse) {
                if (response.status != 200) {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                    return
                }
                // An invoice without a number cannot be sent or shown, so it is left out.
                val invoices = response.invoices.orEmpty().filterNotNull().mapNotNull { dto ->
                    val number = dto.number ?: return@mapNotNull null
                    // The date is read as a client date, or as a client time if that gives null. A
                    // missing sum becomes 0 and a missing paid flag false; the url may stay null.
                    Invoice(number, DateTimeUtils.toClientDate(dto.date) ?: DateTimeUtils.toClientTime(dto.date),
                        dto.sum ?: 0f, dto.paid ?: false, dto.url)
                }
                listener.onSuccess(invoices)
            }
        })
    }

    fun sendInvoice(number: String, email: String, listener: EmptyOperation) {
        api.sendInvoice(token, number, email, emptyResult(listener))
    }

    fun getTransactionHistory(year: Int, month: Int, isInvoice: Boolean, listener: AsyncOperationListener<TransactionHistory>) {
        api.getTransactionHistory(token, year, month, isInvoice,
            object : ApiCallbackAdapter<GetTransactionHistoryResponse>(listener) {
                override fun onSuccess(response: GetTransactionHistoryResponse) {
                    if (response.status != 200) {
                        listener.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    // Null entries, and DTOs that fromDTO turns into null, are dropped.
                    val list = response.transactions.orEmpty().filterNotNull().mapNotNull { ParkingDetails.fromDTO(it) }
                    // The pdf and email fields of the reply are passed on as they are, null
                    // included.
                    listener.onSuccess(TransactionHistory(list, response.pdf, response.email))
                }
            })
    }

    fun sendHistoryToEmail(year: Int, month: Int, isInvoice: Boolean, email: String, listener: EmptyOperation) {
        api.sendHistoryToEmail(token, year, month, isInvoice, email, emptyResult(listener))
    }

    /**
     * Sends the file log to support, with what it is about and the user's words.
     */
    fun sendLog(category: String = "GENERAL", text: String = "", email: String? = null, operation: EmptyOperation) {
        CLog.i(TAG, "sendLog", "category - $category")
        // The whole file log is loaded into the DTO at call time.
        val log = SendLogDTO(category, text, email, CPLogger.loadFile())
        api.sendLog(token, log, emptyResult(operation))
    }

    /**
     * Sends the file log of a user who cannot log in, keyed by the phone number.
     */
    fun sendLogForNonLoggedInUser(phoneNumber: String, operation: EmptyOperation) {
        CLog.i(TAG, "sendLogForNonLoggedInUser", "enter")
        // Sent without a token, with category "LOGIN", empty text, and the phone number in the
        // slot sendLog uses for the email.
        api.sendLogForNonLoggedInUser(SendLogDTO("LOGIN", "", phoneNumber, CPLogger.loadFile()), emptyResult(operation))
    }

    /**
     * Records a user action in the account's history.
     */
    fun writeHistory(type: String, description: String, operation: EmptyOperation?) {
        // operation may be null, in which case the result is simply ignored.
        api.writeHistory(token, WriteHistoryDTO(type, description), emptyResult(operation))
    }

    /**
     * Takes a nullable listener, so callers like writeHistory can pass none.
     */
    private fun emptyResult(listener: EmptyOperation?) = object : ApiCallbackAdapter<BaseResponse>(listener) {
        override fun onSuccess(response: BaseResponse) {
            if (response.status == 200) listener?.onSuccess(Unit) else listener?.opErrorOccurred(OpError.fromResponse(response))
        }
    }
}
