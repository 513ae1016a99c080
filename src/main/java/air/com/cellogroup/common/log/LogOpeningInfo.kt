package air.com.cellogroup.common.log

/**
 * The user, device and app details written at the head of each session in the file log.
 */
open class LogOpeningInfo(
    val language: String,
    val accountString: String,
    val deviceAndAppDetails: String,
    val permissions: String,
    val localSwitches: String,
    val settings: String
)
