/*
 * Activates a coupon code for the current account by sending the code together with the account's
 * token. The reply is handled in two branches. On a status of 200, the server's message goes to
 * the listener as a success. Any other status is turned into an OpError built from the response.
 */
package com.melveno.shared.balance.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.ActivateCouponCodeResponse
import com.melveno.shared.account.manager.AccountManager

class BalanceManagerImpl(private val api: QuanerexApi, private val accountManager: AccountManager) : BalanceManager {

    override fun activateCoupon(code: String, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "activateCoupon", "enter")
        // The account token identifies whose balance the coupon applies to.
        val token = accountManager.getCurrentAccount().token
        api.activateCouponCode(token, code, object : ApiCallbackAdapter<ActivateCouponCodeResponse>(listener) {
            override fun onSuccess(response: ActivateCouponCodeResponse) {
                CLog.i(TAG, "activateCoupon::onSuccess", "enter")
                handleSuccessfulActivateCouponCode(response, listener)
            }
        })
    }

    private fun handleSuccessfulActivateCouponCode(response: ActivateCouponCodeResponse,
                                                   listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "handleSuccessfulActivateCouponCode", "Status = ${response.status}")
        val message = response.message
        if (response.status == 200) {
            // A missing message becomes an empty string, so the listener never receives null on
            // success.
            listener.onSuccess(message ?: "")
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    companion object {
        private const val TAG = "BalanceManager"
    }
}
