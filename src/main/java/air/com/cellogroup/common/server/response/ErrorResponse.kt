package air.com.cellogroup.common.server.response

/**
 * A call that brought no usable reply: the transport failed, timed out, or the server answered
 * with an error code.
 */
data class ErrorResponse(val type: Type, val message: String) {
    enum class Type {
        NO_INTERNET, TIMEOUT, UNKNOWN
    }
}
