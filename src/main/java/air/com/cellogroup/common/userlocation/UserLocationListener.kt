package air.com.cellogroup.common.userlocation

import android.location.Location
import com.google.android.gms.common.api.ResolvableApiException

/**
 * Hears the user's location fixes.
 */
interface UserLocationListener {
    fun onLocationChanged(location: Location)

    /**
     * The location settings keep fixes from coming; the exception can ask the user to change
     * them.
     */
    fun needResolution(resolvableApiException: ResolvableApiException) {}
}
