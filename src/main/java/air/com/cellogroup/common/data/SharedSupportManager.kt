/*
 * Sends the user's subject and message as a support request under the current account's token. It
 * completes the EmptyOperation with Unit on status 200, or with an error built from the response
 * otherwise.
 */
package air.com.cellogroup.common.data

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.dto.SupportRequestDTO
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse

/**
 * Support of the account; the app's SupportManager builds on it.
 */
open class SharedSupportManager(
    protected val api: QuanerexApi,
    protected val accountManager: SharedAccountManager
) {

    fun sendSupportRequest(subject: String, message: String, operation: EmptyOperation) {
        api.sendSupportRequest(accountManager.getCurrentAccount().token, SupportRequestDTO(subject, message),
            object : ApiCallbackAdapter<BaseResponse>(operation) {
                override fun onSuccess(response: BaseResponse) {
                    // Any status other than 200 fails the operation; nothing else in the body is
                    // read.
                    if (response.status != 200) {
                        operation.opErrorOccurred(OpError.fromResponse(response))
                        return
                    }
                    operation.onSuccess(Unit)
                }
            })
    }
}
