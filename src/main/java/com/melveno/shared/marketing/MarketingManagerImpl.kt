/*
 * Limits how many times the app arms an auto-termination trigger, and tells the server when a
 * parking session would have auto-terminated. The two methods share a counter kept in storage.
 * Each report answered with status 200 raises it by one, and once it reaches
 * MAX_TIMES_TO_ADD_TRIGGER, shouldSetAutoTerminationTrigger returns false. Results reach the
 * caller only through the EmptyOperation listener.
 */
package com.melveno.shared.marketing

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.server.notifyOnAutoTerminationTrigged
import com.melveno.shared.storage.Storage

class MarketingManagerImpl(
    private val storage: Storage,
    private val accountProvider: AccountProvider,
    private val api : QuanerexApi) : MarketingManager {

    override fun shouldSetAutoTerminationTrigger(): Boolean {
        // With the limit of 3, stored counts 0, 1 and 2 allow the trigger. After the third
        // successful report the count is 3 and this returns false.
        val shouldSetTermTrigger = storage.marketingTriggersCount < MAX_TIMES_TO_ADD_TRIGGER

        CLog.i(TAG, "shouldSetAutoTerminationTrigger", "$shouldSetTermTrigger")

        return shouldSetTermTrigger
    }

    override fun reportParkingSessionWouldAutoTerminateIfSubscribed(sessionId: Long, listener: EmptyOperation) {
        CLog.i(TAG, "reportParkingSessionWouldAutoTerminateIfSubscribed", "enter")
        val token = accountProvider.account.token

        api.notifyOnAutoTerminationTrigged(token, sessionId, object : ApiCallback<BaseResponse> {
            override fun onSuccess(response: BaseResponse) {
                // Only status 200 counts as success. Any other status in a delivered response
                // becomes an OpError and leaves the counter unchanged, so a failed report does not
                // use up one of the allowed times.
                if (response.status == 200) {
                    storage.marketingTriggersCount += 1
                    listener.onSuccess(Unit)
                } else {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                }
            }

            override fun onFailure(error: ErrorResponse) {
                listener.opErrorOccurred(OpError.fromResponse(error))
            }
        })
    }

    companion object {
        private const val TAG = "MarketingManagerImpl"
        private const val MAX_TIMES_TO_ADD_TRIGGER = 3
    }
}
