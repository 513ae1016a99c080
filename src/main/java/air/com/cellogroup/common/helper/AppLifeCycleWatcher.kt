package air.com.cellogroup.common.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Follows the app's process lifecycle and tells its listeners when the app is started or stopped.
 */
object AppLifeCycleWatcher : DefaultLifecycleObserver {

    private val listeners = CopyOnWriteArraySet<AppLifeCycleWatcherListener>()

    @Volatile
    private var inForeground = false

    /**
     * Starts watching; call once, on the main thread, when the application is created.
     */
    fun initialize() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun addListener(listener: AppLifeCycleWatcherListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AppLifeCycleWatcherListener) {
        listeners.remove(listener)
    }

    fun isAppInForeground(): Boolean = inForeground

    override fun onStart(owner: LifecycleOwner) {
        inForeground = true
        listeners.forEach { it.appMovedToForeground() }
    }

    override fun onStop(owner: LifecycleOwner) {
        inForeground = false
        listeners.forEach { it.appMovedToBackground() }
    }
}
