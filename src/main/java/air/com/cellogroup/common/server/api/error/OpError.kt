package air.com.cellogroup.common.server.api.error

import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse

/**
 * keeps all error info.
 * types of error are more specific than [ErrorResponse].
 *
 * type is used to (for instance) show a message about not having internet connection,
 * or showing a general error to the user (when [type] equals [ErrorType.UNKNOWN] ).
 */
data class OpError(
    /**
     * raw(actual) error code returned.
     */
    val rawType: Int,
    /**
     * error types grouped together.
     */
    val type: ErrorType,
    /**
     * actual message of the error. may be empty.
     */
    val message: String,
    /**
     * mostly for bad request errors to check if the error is related to a specific input(for now only input of type String),
     * so exact error message of the field can be delivered to that element.
     */
    val errors: HashMap<String, String>?
) {

    enum class ErrorType {
        NO_INTERNET,
        TIMEOUT,
        API_FAILURE,
        UNKNOWN
    }

    companion object {
        /**
         * rawType -1 is not a real HTTP status, so every rawType check below returns false for
         * this error.
         */
        fun generalError(): OpError =
            OpError(-1, ErrorType.UNKNOWN, "", null)

        fun fromResponse(response: BaseResponse): OpError {
            val rawType = response.status
            var errors: HashMap<String, String>? = null
            // Only status -1 and 200 count as UNKNOWN. Any other status is API_FAILURE, but only
            // 400, 404 and 204 carry the field errors; all others leave errors null.
            val type = when (rawType) {
                -1, 200 -> ErrorType.UNKNOWN
                400, 404, 204 -> {
                    errors = response.errors
                    ErrorType.API_FAILURE
                }
                else -> ErrorType.API_FAILURE
            }
            // A null server message becomes "", so message is never null.
            return OpError(rawType, type, response.message ?: "", errors)
        }

        fun fromResponse(response: ErrorResponse): OpError {
            val type = when (response.type) {
                ErrorResponse.Type.NO_INTERNET -> ErrorType.NO_INTERNET
                ErrorResponse.Type.UNKNOWN -> ErrorType.UNKNOWN
                ErrorResponse.Type.TIMEOUT -> ErrorType.TIMEOUT
            }
            // Transport failures have no HTTP status, so rawType is -1 as in generalError. Only
            // the type-based checks below can be true for these errors.
            return OpError(-1, type, "", null)
        }
    }

    /**
     * The checks that follow read rawType only, so they stay false for errors built from an
     * ErrorResponse.
     */
    val isInternalServerError: Boolean
        get() = rawType == 500

    val isNotFoundError: Boolean
        get() = rawType == 404

    val isBadRequestError: Boolean
        get() = rawType == 400

    /**
     * true on bad request(400), not found(404) or no content(204)
     */
    val isBadContentError: Boolean
        get() = rawType == 400 || rawType == 204 || rawType == 404

    /**
     * true when client doesn't have access to the server data or API.
     */
    val isForbiddenError: Boolean
        get() = rawType == 403 || rawType == 405 || rawType == 406

    val isAuthorizationFailedError: Boolean
        get() = rawType == 401


    /**
     * timeout or no internet connection error.
     */
    val isConnectionError: Boolean
        get() = type == ErrorType.TIMEOUT || type == ErrorType.NO_INTERNET

    /**
     * no internet connection error. is a subset of ConnectionError.
     */
    val isInternetConnectionError: Boolean
        get() = type == ErrorType.NO_INTERNET

    val isTimeoutError: Boolean
        get() = type == ErrorType.TIMEOUT

}
