package air.com.cellogroup.common.data.entity

/**
 * The push token last sent to the server, and when it was sent (epoch millis).
 */
data class PushTokenDetails(val token: String, val saveDate: Long)
