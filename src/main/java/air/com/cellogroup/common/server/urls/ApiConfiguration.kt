package air.com.cellogroup.common.server.urls

/**
 * What the server client is built with: where the server is, how long to wait, and who calls it
 * (sent with every request).
 */
data class ApiConfiguration(
    val baseUrl: String,
    val timeoutSec: Int = 30,
    val appVersion: String,
    val platform: String = "android",
    val device: String,
    val logHttp: Boolean = false,
    val sdkInt: Int
)
