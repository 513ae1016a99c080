/*
 * Connects the app's transportation features to QuanerexApi. Each public method reads the current
 * account's token, makes one server call and turns the reply into a single result on an
 * AsyncOperationListener. A request goes from the public method into an ApiCallbackAdapter, whose
 * onSuccess passes the response to a private handler that branches on response.status. Only the
 * statuses a handler names lead to onSuccess; every other status becomes opErrorOccurred, built by
 * OpError.fromResponse. The class holds no mutable state beyond its two injected collaborators.
 */
package com.quanerex.app.bl.transportation.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.util.DateTimeUtils
import com.quanerex.app.bl.transportation.RavKavPostPaymentStatus
import com.quanerex.app.bl.transportation.RavKavTransaction
import com.quanerex.app.bl.transportation.RavPassCredentials
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.server.getRavKavTransactions
import com.melveno.shared.server.getRavPassCredentialsStatus
import com.melveno.shared.server.ravKavPostPayment
import com.melveno.shared.server.response.RavKavTransactionsResponse
import com.melveno.shared.server.response.RavPassCredentialsResponse
import com.melveno.shared.transportation.RavKavPayment

/**
 * The token is read from accountManager on every call rather than cached, so a change of current
 * account applies from the next request.
 */
class TransportationManagerImpl(
    private val api: QuanerexApi,
    private val accountManager: AccountManager
) : TransportationManager {

    /**
     * Sends the payment and reports a RavKavPostPaymentStatus. Only onSuccess is overridden on the
     * adapter, which also receives the listener, so any other callback path lives in
     * ApiCallbackAdapter.
     */
    override fun postRavKavPayment(payment: RavKavPayment, listener: AsyncOperationListener<RavKavPostPaymentStatus>) {
        api.ravKavPostPayment(
            token = accountManager.getCurrentAccount().token,
            payment = payment,
            callback = object : ApiCallbackAdapter<BaseResponse>(listener) {
                override fun onSuccess(response: BaseResponse) {
                    CLog.i(TAG, "postRavKavPayment::onSuccess", "enter")
                    handleSuccessfulPostRavKavPayment(response, listener)
                }
            }
        )
    }

    private fun handleSuccessfulPostRavKavPayment(
        response: BaseResponse,
        listener: AsyncOperationListener<RavKavPostPaymentStatus>
    ) {
        CLog.i(TAG, "handleSuccessfulPostRavKavPayment", "Status - ${response.status}")
        // A reply that reached onSuccess can still be a failure. 200 and 204 both report success,
        // but with different statuses, while anything else, for example 500, goes to
        // opErrorOccurred. Callers must check the delivered status rather than treat onSuccess as
        // a completed payment.
        when (response.status) {
            200 -> listener.onSuccess(RavKavPostPaymentStatus.PAYMENT_SUCCEEDED)

            204 -> listener.onSuccess(RavKavPostPaymentStatus.INVALID_PAYMENT_TYPE)

            else -> listener.opErrorOccurred(OpError.fromResponse(response))

        }
    }

    /**
     * Loads the transactions for one calendar month. Month and year go straight to DateTimeUtils,
     * which builds the start and end of that month as the from and to bounds.
     */
    override fun loadRavKavTransactions(
        month: Int,
        year: Int,
        listener: AsyncOperationListener<List<RavKavTransaction>>
    ) {
        CLog.i(TAG, "loadRavKavTransactions", "From - $month. To - $year")

        // If toRawDate yields null for either bound, an empty string is sent in its place instead
        // of failing locally.
        api.getRavKavTransactions(accountManager.getCurrentAccount().token,
            from = DateTimeUtils.toRawDate(DateTimeUtils.getMonthBeginningTime(month, year).time) ?: "",
            to = DateTimeUtils.toRawDate(DateTimeUtils.getMonthEndTime(month, year).time) ?: "",
            callback = object : ApiCallbackAdapter<RavKavTransactionsResponse>(listener) {
                override fun onSuccess(response: RavKavTransactionsResponse) {
                    CLog.i(TAG, "loadTransactions::onSuccess", "enter")
                    handleSuccessfulGetTransactionsResponse(response, listener)
                }
            }
        )
    }

    /**
     * Only 200 produces a list. A new list is built for each response and handed to the listener.
     */
    private fun handleSuccessfulGetTransactionsResponse(response: RavKavTransactionsResponse,
                                                        listener: AsyncOperationListener<List<RavKavTransaction>>) {

        CLog.i(TAG, "handleSuccessfulGetTransactionsResponse", "Status - ${response.status}")
        when (response.status) {
            200 -> {
                val transactionList = mutableListOf<RavKavTransaction>()
                // Entries are dropped at two points: null DTOs are filtered out, and DTOs that
                // fromDTO cannot map are skipped. For example, five DTOs with one null and one
                // unmappable yield three transactions. A null transactions field yields an empty
                // list rather than an error.
                response.transactions?.filterNotNull()?.forEach {
                    RavKavTransaction.fromDTO(it)?.let { trans ->
                        transactionList.add(trans)
                    }
                }

                listener.onSuccess(transactionList)
            }

            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Asks the server for the current account's payment credentials. The handler turns a 200 or
     * 400 reply into credentials and any other status into an error.
     */
    override fun getRavPassUserCredentialsStatus(listener: AsyncOperationListener<RavPassCredentials>) {
        CLog.i(TAG, "getRavPassUserCredentialsStatus", "enter")

        api.getRavPassCredentialsStatus(
            token = accountManager.getCurrentAccount().token,
            callback = object : ApiCallbackAdapter<RavPassCredentialsResponse>(listener) {
                override fun onSuccess(response: RavPassCredentialsResponse) {
                    CLog.i(TAG, "getRavPassUserCredentialsStatus::onSuccess", "enter")
                    handleSuccessfulGetRavPassUserCredentialsStatus(response, listener)
                }
            }
        )
    }

    /**
     * Each early return in this method sends opErrorOccurred and skips onSuccess, so the listener
     * gets exactly one callback per response.
     */
    private fun handleSuccessfulGetRavPassUserCredentialsStatus(
        response: RavPassCredentialsResponse,
        listener: AsyncOperationListener<RavPassCredentials>
    ) {
        CLog.i(TAG, "handleSuccessfulGetRavPassUserCredentialsStatus", "Status - ${response.status}")
        when (response.status) {
            200 -> {
                // Because run is inline, the return inside the block exits the whole handler, not
                // just the lambda, after logging and reporting OpError.generalError.
                val tokenReference = response.paymentTokenReference ?: run {
                    CLog.i(TAG, "handleSuccessfulGetRavPassUserCredentialsStatus", "Failed to get payment reference")
                    listener.opErrorOccurred(OpError.generalError())
                    return
                }


                val userId = response.userId ?: run {
                    CLog.i(TAG, "handleSuccessfulGetRavPassUserCredentialsStatus", "Failed to get user id")
                    listener.opErrorOccurred(OpError.generalError())
                    return
                }
                // On 200 no card is stored yet, so the suffix stays empty and payment details are
                // required.
                listener.onSuccess(
                    RavPassCredentials(
                        paymentToken = tokenReference,
                        userId = userId,
                        creditCardSuffix = "",
                        updatePaymentDetailsRequired = true
                    )
                )
            }

            // credit card already saved
            400 -> {
                // The 400 branch needs three fields, checked in the order suffix, token, user id.
                // The first missing one decides the log line, but all three produce the same
                // general error.
                val ccSuffix = response.creditCardSuffix ?: run {
                    CLog.i(TAG, "handleSuccessfulGetRavPassUserCredentialsStatus", "Failed to get credit card suffix")
                    listener.opErrorOccurred(OpError.generalError())
                    return
                }

                val tokenReference = response.paymentTokenReference ?: run {
                    CLog.i(TAG, "handleSuccessfulGetRavPassUserCredentialsStatus", "Failed to get payment reference")
                    listener.opErrorOccurred(OpError.generalError())
                    return
                }


                val userId = response.userId ?: run {
                    CLog.i(TAG, "handleSuccessfulGetRavPassUserCredentialsStatus", "Failed to get user id")
                    listener.opErrorOccurred(OpError.generalError())
                    return
                }

                // Here the stored suffix is passed through and no new details are required, in
                // contrast to the 200 branch above.
                listener.onSuccess(
                    RavPassCredentials(
                        paymentToken = tokenReference,
                        userId = userId,
                        creditCardSuffix = ccSuffix,
                        updatePaymentDetailsRequired = false
                    )
                )
            }

            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * Sends cvv, passport and shortGlobalId through the same getRavPassCredentialsStatus call used
     * by the status query, adding them as extra arguments.
     */
    override fun updateRavPassPaymentDetails(
        cvv: String,
        passport: String,
        shortGlobalId: String,
        listener: AsyncOperationListener<RavPassCredentials>
    ) {
        // The values are masked, so the card and identity data are not written to the log here.
        CLog.i(TAG, "updateRavPassPaymentDetails", "passport - ***. cvv - ***")
        api.getRavPassCredentialsStatus(
            token = accountManager.getCurrentAccount().token,
            passport = passport,
            cvv = cvv,
            shortGlobalId = shortGlobalId,
            callback = object : ApiCallbackAdapter<RavPassCredentialsResponse>(listener) {
                override fun onSuccess(response: RavPassCredentialsResponse) {
                    CLog.i(TAG, "updateRavPassPaymentDetails::onSuccess", "enter")
                    handleSuccessfulUpdateRavPassPaymentDetails(response, listener)
                }
            }
        )
    }

    /**
     * Unlike the status handler, this accepts only 200. A 400 reply here goes to the error path
     * through OpError.fromResponse, not to a stored-card result.
     */
    private fun handleSuccessfulUpdateRavPassPaymentDetails(
        response: RavPassCredentialsResponse,
        listener: AsyncOperationListener<RavPassCredentials>
    ) {
        CLog.i(TAG, "handleSuccessfulUpdateRavPassPaymentDetails", "Status - ${response.status}")
        when (response.status) {
            200 -> {
                // The token is checked before the user id. A missing field ends in a general
                // error, and nothing is delivered through onSuccess.
                val tokenReference = response.paymentTokenReference ?: run {
                    CLog.i(TAG, "handleSuccessfulUpdateRavPassPaymentDetails", "Failed to get payment reference")
                    listener.opErrorOccurred(OpError.generalError())
                    return
                }


                val userId = response.userId ?: run {
                    CLog.i(TAG, "handleSuccessfulUpdateRavPassPaymentDetails", "Failed to get user id")
                    listener.opErrorOccurred(OpError.generalError())
                    return
                }
                listener.onSuccess(
                    RavPassCredentials(
                        paymentToken = tokenReference,
                        userId = userId,
                        creditCardSuffix = "",
                        updatePaymentDetailsRequired = true
                    )
                )
            }

            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    /**
     * TAG is the first argument to every CLog.i call in this class and marks which component wrote
     * the line.
     */
    companion object {
        private const val TAG = "TransportationManagerImpl"
    }


}
