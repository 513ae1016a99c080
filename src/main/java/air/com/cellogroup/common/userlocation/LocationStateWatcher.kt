package air.com.cellogroup.common.userlocation

/**
 * Tells when the device's location is turned on or off.
 */
interface LocationStateWatcher {

    interface LocationStateWatcherListener {
        fun locationStatusChanged(isLocationOn: Boolean)
    }

    /**
     * A listener starts the watching, null stops it.
     */
    fun setListener(listener: LocationStateWatcherListener?)
}
