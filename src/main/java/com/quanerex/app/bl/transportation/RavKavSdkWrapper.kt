/*
 * The SDK calls back through one evmetecListener object. loginResponse reports the login, and
 * makePayment stores the request and starts the server charge. A PAYMENT_SUCCEEDED result from
 * TransportationManager leads to completeRKOrder, while any other status asks the listener for a
 * credit card update. handleCreditCardData then retries the same stored request with the new data.
 * Loading is shown before login and before each server post, and hidden when that answer arrives.
 */
package com.quanerex.app.bl.transportation

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import android.app.Activity

import co.evmetec.sdk.HOMakePayment
import co.evmetec.sdk.HORKSDKInterface
import co.evmetec.sdk.HORavKavSdk
import co.evmetec.sdk.analytics2.HOAnalyticEvent
import co.evmetec.sdk.repo.ChargingStatusRepo
import co.evmetec.sdk.repo.HOReportError

import com.quanerex.app.bl.transportation.manager.TransportationManager
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.locale.Language
import com.melveno.shared.locale.LocaleHelper
import com.melveno.shared.transportation.RavKavPayment

import java.lang.ref.WeakReference

/**
 * Drives a EvmeTec Rav-Kav order in four steps: log in with a customer id built from the account,
 * receive the SDK's payment request, charge it on the app's server, then confirm it back to the
 * SDK. The activity is held weakly and only the latest payment request is kept.
 */
class RavKavSdkWrapper(
    activity: Activity,
    private val transportationManager: TransportationManager,
    private val accountManager: AccountManager
) {

    private val activity = WeakReference(activity)

    /**
     * While null, every notice to the host screen is dropped.
     */
    private var ravKavSdkWrapperListener: RavKavSdkWrapperListener? = null

    /**
     * Null until the first makePayment callback. It is read both when posting to the server and
     * when confirming to the SDK, so a card-data retry reuses it.
     */
    private var payment: HOMakePayment? = null

    fun loginToEvmetec() {
        val activity = this.activity.get() ?: return

        CLog.i(TAG, "loginToEvmetec", "enter")

        createCustomerId { customerId ->
            val language = if (LocaleHelper.getCurrentLanguage(activity) == Language.ENGLISH) "en" else "he"
            CPLogger.log("Login to evmetec. Customer id - {$customerId}, language - $language", "RavKav")
            HORavKavSdk.getInstance().start(
                activity.application,
                customerId,
                CLIENT_KEY,
                language,
                evmetecListener
            )

            // Loading is shown only once a customer id exists, and loginResponse hides it.
            ravKavSdkWrapperListener?.shouldShowLoading()
        }
    }

    /**
     * Uses the activity passed in rather than the weakly held one; results come back through
     * evmetecListener.
     */
    fun startRavKavOrder(activity: Activity) {
        CLog.i(TAG, "startRavKavOrder", "enter")

        HORavKavSdk.getInstance().startRKOrder(activity, evmetecListener)
    }

    internal fun handlePaymentEvent(payment: HOMakePayment) {
        CLog.i(TAG, "handlePaymentEvent", "enter")

        CPLogger.log("Evmetec handle payment event", "RavKav")

        // Stored so that handleCreditCardData can later retry this same request.
        this.payment = payment
        continuePaymentWithCreditCardData("")
    }

    private fun continuePaymentWithCreditCardData(data: String) {
        CLog.i(TAG, "continuePaymentWithCreditCardData", "enter")

        val payment = this.payment

        // Reached when card data arrives before any makePayment callback.
        if (payment == null) {
            CPLogger.log("No payment object", "RavKav")
            ravKavSdkWrapperListener?.shouldShowGeneralError()
            return
        }

        // Exceptions thrown while building or posting the payment are logged here and do not reach
        // the caller.
        try {
            postPaymentToQuanerex(payment, data)
        } catch (e: Exception) {
            CPLogger.log("Failed to make payment. Exception - ${e.message}", "RavKav")
        }
    }

    private fun postPaymentToQuanerex(payment: HOMakePayment, data: String) {
        CLog.i(TAG, "postPaymentToQuanerex", "enter")

        CPLogger.log("Posting payment back to evmetec", "RavKav")

        // The description joins three fields; contractDescription "Monthly", contractId 7 and
        // contractName "Zone A" give "Monthly (7) - Zone A".
        val ravKavPayment = RavKavPayment(
            payment.token,
            payment.ravKavNumber,
            "${payment.contractDescription} (${payment.contractId}) - ${payment.contractName}",
            payment.amount.div(100.0).toFloat(),
            data
        )

        ravKavSdkWrapperListener?.shouldShowLoading()

        transportationManager.postRavKavPayment(ravKavPayment, object : AsyncOperationListener<RavKavPostPaymentStatus> {
            override fun onSuccess(data: RavKavPostPaymentStatus) {
                CLog.i(TAG, "postPaymentToQuanerex::onSuccess", "enter")
                ravKavSdkWrapperListener?.shouldHideLoading()

                // Only PAYMENT_SUCCEEDED confirms the order to the SDK; INVALID_PAYMENT_TYPE asks
                // for a card update, after which handleCreditCardData retries the stored request.
                if (data == RavKavPostPaymentStatus.PAYMENT_SUCCEEDED) {
                    postPaymentBackToToEvmetec()
                } else {
                    ravKavSdkWrapperListener?.shouldShowCreditCardUpdate()
                }
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "postPaymentToQuanerex::opErrorOccurred", "enter")
                // Loading is hidden on both outcomes before the result is shown.
                ravKavSdkWrapperListener?.shouldHideLoading()

                ravKavSdkWrapperListener?.shouldShowQuanerexError(opError)
            }
        })
    }

    private fun postPaymentBackToToEvmetec() {
        CLog.i(TAG, "postPaymentToEvmetec", "enter")

        CPLogger.log("Posting payment back to evmetec", "RavKav")

        val activity = this.activity.get() ?: return
        // The payment is read again from the field, so a completed server post with no stored
        // request does nothing.
        val payment = this.payment ?: return

        CLog.i(
            TAG,
            "postPaymentBackToToEvmetec",
            "Customer id - ${payment.customerId}," +
                "Token - ${payment.token}," +
                "Amount - ${payment.amount}," +
                "Contract description - ${payment.contractDescription}," +
                "Rav kav number - ${payment.ravKavNumber}," +
                "Contract id - ${payment.contractId}," +
                "Contract name - ${payment.contractName}"
        )

        // Fields are passed back from the stored request unchanged, including the undivided
        // amount, so 1250 goes to the SDK while 12.5 went to the server.
        HORavKavSdk.getInstance().completeRKOrder(
            activity,
            payment.customerId,
            payment.token,
            payment.amount,
            payment.contractDescription,
            evmetecListener,
            payment.ravKavNumber,
            false,
            payment.contractId,
            payment.contractName,
            false,
            0.0
        )
    }

    /**
     * Create customer id string using the format: [account id]-[customer id]
     */
    private fun createCustomerId(handler: (String) -> Unit) {
        // A var, because the refresh path replaces it with the updated account.
        var account = accountManager.getCurrentAccount()

        // An account id of 0 or below triggers a refresh first; account id 42 with customer id
        // "abc" gives "42-abc".
        if (account.id > 0) {
            handler("${account.id}-${account.customerId}")
        } else {
            CPLogger.log("Account id is ${account.id}. Going to pull updated account", "RavKav")
            accountManager.refreshCurrentAccount(object : EmptyOperation {
                override fun onSuccess(data: Unit) {
                    // The refreshed account's values are used as they come, without checking the
                    // id again.
                    account = accountManager.getCurrentAccount()
                    handler("${account.id}-${account.customerId}")
                }

                override fun opErrorOccurred(opError: OpError) {
                    // On refresh failure the handler is never called, so no SDK login starts.
                    ravKavSdkWrapperListener?.shouldShowGeneralError()
                }
            })
        }
    }

    fun handleCreditCardData(data: String) {
        CLog.i(TAG, "handleCreditCardData", "enter")
        continuePaymentWithCreditCardData(data)
    }

    fun setListener(listener: RavKavSdkWrapperListener?) {
        this.ravKavSdkWrapperListener = listener
    }

    /**
     * One instance is handed to start, startRKOrder and completeRKOrder, so every SDK callback
     * lands here regardless of which call triggered it.
     */
    private val evmetecListener = object : HORKSDKInterface {
        override fun goToHomeScreen() {
            CLog.i(TAG, "goToHomeScreen", "enter")
        }

        override fun loginResponse(success: Boolean) {
            CLog.i(TAG, "loginResponse", "success - $success")
            // Hides the loading shown in loginToEvmetec on both outcomes.
            ravKavSdkWrapperListener?.shouldHideLoading()

            if (success) {
                CPLogger.log("Evmetec login succeeded", "RavKav")
                ravKavSdkWrapperListener?.loginSucceeded()
            } else {
                CPLogger.log("Evmetec login failed", "RavKav")
                ravKavSdkWrapperListener?.shouldShowGeneralError()
            }
        }

        override fun makePayment(payment: HOMakePayment) {
            CLog.i(TAG, "makePayment", "payment - $payment")
            // Each new request replaces any earlier stored payment.
            handlePaymentEvent(payment)
        }

        override fun orderCompleted(
            customerId: String?,
            token: String?,
            amount: Double?,
            contractDescription: String?,
            success: Boolean?,
            ravKavNumber: String?,
            contractId: Int?
        ) {
            // Logs only; the stored payment is not cleared here.
            CPLogger.log("Order completed", "RavKav")
            CLog.i(TAG, "orderCompleted", "enter")
        }

        override fun reportEventToHostApp(analytics: HOAnalyticEvent) {
            CLog.i(TAG, "reportEventToHostApp", "analytics - $analytics")
        }

        override fun ravkavChargeResult(status: ChargingStatusRepo) {
            CLog.i(TAG, "ravkavChargeResult", "status - $status")
        }

        // SDK errors are only logged and are not forwarded to the listener.
        override fun reportErrorToHostApp(error: HOReportError) {
            CPLogger.log("Evmetec error", "RavKav")
            CLog.i(TAG, "reportErrorToHostApp", "error - $error")
        }
    }

    interface RavKavSdkWrapperListener {

        fun shouldShowLoading()

        fun shouldHideLoading()

        fun loginSucceeded()

        fun shouldShowGeneralError()

        fun shouldShowQuanerexError(error: OpError)

        fun shouldShowCreditCardUpdate()
    }

    companion object {
        private const val TAG = "RavKavSdkWrapper"

        private const val CLIENT_KEY = "YOUR_EVMETEC_CLIENT_KEY"
    }
}
