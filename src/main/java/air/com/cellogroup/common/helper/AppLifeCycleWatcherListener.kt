package air.com.cellogroup.common.helper

/**
 * Hears when the app as a whole moves to the foreground or the background.
 */
interface AppLifeCycleWatcherListener {
    fun appMovedToForeground()
    fun appMovedToBackground()
}
