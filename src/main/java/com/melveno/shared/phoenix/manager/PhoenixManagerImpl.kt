/*
 * Implements the Phoenix calls on top of QuanerexApi. Each public method reads the current
 * account's token, calls the matching API function and passes an ApiCallbackAdapter built with the
 * caller's listener. Only the adapter's onSuccess is overridden. It hands the raw response to an
 * internal handler, which checks for status 200 and usable content before calling
 * listener.onSuccess. Otherwise the handler reports an OpError. Any callback other than onSuccess
 * is left to ApiCallbackAdapter. After a successful send of details, a consent history entry is
 * also written.
 */
package com.melveno.shared.phoenix.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.util.DateTimeUtils
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.phoenix.PhoenixGetPriceModel
import com.melveno.shared.phoenix.PhoenixLeaveDetailsData
import com.melveno.shared.phoenix.PhoenixPriceData
import com.melveno.shared.phoenix.PhoenixProfile
import com.melveno.shared.server.createPhoenixProfile
import com.melveno.shared.server.phoenixGetPrice
import com.melveno.shared.server.phoenixSendDetails
import com.melveno.shared.server.phoenix.PhoenixLeaveDetailsResponse
import com.melveno.shared.server.response.PhoenixCreateProfileResponse
import com.melveno.shared.server.response.PhoenixGetPriceResponse
import java.util.Date

class PhoenixManagerImpl(private val api: QuanerexApi, private val accountManager: AccountManager): PhoenixManager{

    override fun createPhoenixProfile(profile: PhoenixProfile, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "createPhoenixProfile", "Profile - $profile")
        // The token is read on each call, so the request uses whichever account is current at the
        // moment of the call.
        val token = accountManager.currentAccount.token
        api.createPhoenixProfile(token, profile,
                object: ApiCallbackAdapter<PhoenixCreateProfileResponse>(listener) {
                    override fun onSuccess(response: PhoenixCreateProfileResponse) {
                        CLog.i(TAG, "createPhoenixProfile::onSuccess", "success")
                        handleSuccessfulCreatePhoenixProfile(response, listener)
                    }
                })
    }

    /**
     * Succeeds only when the status is 200 and the key is neither null nor empty. For example,
     * status 200 with an empty key, or any non-200 status, falls through to an error built from
     * the response.
     */
    internal fun handleSuccessfulCreatePhoenixProfile(response : PhoenixCreateProfileResponse,
                                                      listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "handleSuccessfulCreatePhoenixProfile", "Status = ${response.status}")
        if (response.status == 200) {
            response.key.let { key ->
                if (key?.isNotEmpty() == true) {
                    listener.onSuccess(key)
                    // Returning here keeps the error call below from also firing, so the listener
                    // gets exactly one callback.
                    return
                }
            }
        }
        listener.opErrorOccurred(OpError.fromResponse(response))
    }

    override fun sendUserDetailsToPhoenix(details: PhoenixLeaveDetailsData, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "sendUserDetailsToPhoenix", "details - $details")
        val token = accountManager.currentAccount.token
        api.phoenixSendDetails(token, details,
                object: ApiCallbackAdapter<PhoenixLeaveDetailsResponse>(listener) {
                    override fun onSuccess(response: PhoenixLeaveDetailsResponse) {
                        CLog.i(TAG, "sendUserDetailsToPhoenix::onSuccess", "success")
                        handleSuccessfulSendUserDetailsToPhoenix(details, response, listener)
                    }
                })
    }

    /**
     * On status 200 the listener receives the response message, with null turned into an empty
     * string, and then the consent history is written. Any other status reports an error and
     * writes no history.
     */
    internal fun handleSuccessfulSendUserDetailsToPhoenix(details: PhoenixLeaveDetailsData,
                                                          response : PhoenixLeaveDetailsResponse,
                                                          listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "handleSuccessfulSendUserDetailsToPhoenix", "Status = ${response.status}")
        if (response.status == 200) {
            listener.onSuccess(response.message ?: "")
            // This runs after the listener callback, so if that callback throws, no history entry
            // is written.
            writeSendDetailsHistory(details)
            return
        }
        listener.opErrorOccurred(OpError.fromResponse(response))
    }

    override fun getPrice(priceToken:String, startDate:Date, listener: AsyncOperationListener<PhoenixPriceData>) {
        CLog.i(TAG, "getPrice", "token - $priceToken. date - $startDate")
        val token = accountManager.currentAccount.token
        // If toRawDate returns null, the request is still sent, carrying an empty date string
        // instead of failing locally.
        val date = DateTimeUtils.toRawDate(startDate.time, "yyyy-MM-dd") ?: ""
        val model = PhoenixGetPriceModel(priceToken, date)
        api.phoenixGetPrice(token, model,
            object: ApiCallbackAdapter<PhoenixGetPriceResponse>(listener) {
                override fun onSuccess(response: PhoenixGetPriceResponse) {
                    CLog.i(TAG, "sendUserDetailsToPhoenix::onSuccess", "success")
                    handleSuccessfulGetPrice(response, listener)
                }
            })
    }

    /**
     * There are three outcomes. Status 200 with data that fromDTO converts goes to onSuccess.
     * Status 200 with data that fromDTO turns into null gives a general error. A non-200 status or
     * null data gives an error built from the response.
     */
    internal fun handleSuccessfulGetPrice(response : PhoenixGetPriceResponse,
                                          listener: AsyncOperationListener<PhoenixPriceData>) {
        CLog.i(TAG, "handleSuccessfulGetPrice", "Status = ${response.status}")
        if (response.status == 200) {
           val data = response.data
            if (data != null) {
                val priceData = PhoenixPriceData.fromDTO(data)
                if (priceData != null) {
                    listener.onSuccess(priceData)
                } else {
                    listener.opErrorOccurred(OpError.generalError())
                }
                // This return covers both branches above and stops the response-based error from
                // firing as a second callback.
                return
            }
        }
        listener.opErrorOccurred(OpError.fromResponse(response))
    }

    /**
     * Called only from the status 200 branch of the send-details handler. It records the sent
     * details as a consent entry.
     */
    private fun writeSendDetailsHistory(details: PhoenixLeaveDetailsData) {
        WriteHistoryHelper.phoenixSendDetailsConsent(details)
    }

    companion object {
        private const val TAG = "PhoenixManagerImpl"
    }
}
