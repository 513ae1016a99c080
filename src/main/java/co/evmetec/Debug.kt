package co.evmetec

/**
 * Debug line through DebugLog, for the Kotlin network callbacks.
 */
fun debug(tag: String?, msg: String?) {
    DebugLog.debug(tag, msg)
}
