package air.com.cellogroup.common.log

/**
 * What of a server exchange goes to the file log: the parsed response, the raw body and the
 * failures.
 */
data class LogToFileLevel(
    val logResponse: Boolean,
    val logRawResponse: Boolean,
    val logFailure: Boolean
) {
    companion object {
        val DEFAULT = LogToFileLevel(true, true, true)
    }
}
