/*
 * Registers a receiver for location-mode broadcasts only while a listener is set. On each
 * broadcast it reports whether location is now on, as LocationUtils judges it.
 */
package air.com.cellogroup.common.userlocation

import air.com.cellogroup.common.util.LocationUtils
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager

/**
 * Watches the system's location-mode broadcasts.
 */
class LocationStateWatcherImpl(context: Context) : LocationStateWatcher {

    /**
     * The receiver is registered on the application context, so it does not hold the caller's
     * context.
     */
    private val context = context.applicationContext
    private var listener: LocationStateWatcher.LocationStateWatcherListener? = null

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            listener?.locationStatusChanged(LocationUtils.isLocationEnabled(context))
        }
    }

    override fun setListener(listener: LocationStateWatcher.LocationStateWatcherListener?) {
        // Swapping one listener for another keeps the receiver as it is. Only a change between
        // none and some registers or unregisters it, so it is never registered twice.
        val wasWatching = this.listener != null
        this.listener = listener
        if (listener != null && !wasWatching) {
            context.registerReceiver(receiver, IntentFilter(LocationManager.MODE_CHANGED_ACTION))
        } else if (listener == null && wasWatching) {
            context.unregisterReceiver(receiver)
        }
    }
}
