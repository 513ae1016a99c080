package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.response.ErrorResponse

/**
 * An [ApiCallback] whose failures go to the listener as an [OpError]; subclasses handle only the
 * reply.
 */
abstract class ApiCallbackAdapter<T>(private val listener: AsyncOperationListener<*>?) : ApiCallback<T> {
    override fun onFailure(error: ErrorResponse) {
        listener?.opErrorOccurred(OpError.fromResponse(error))
    }
}
