/*
 * Location helpers over LocationManager and Play services: whether location is on, asking the
 * system to show its turn-on dialog, and the distance between two coordinates. They share no
 * state, and the dialog's outcome reaches the activity later, not the caller.
 */
package air.com.cellogroup.common.util

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority

object LocationUtils {

    fun isLocationEnabled(context: Context?): Boolean {
        // A null context or a missing service gives false instead of throwing.
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    /**
     * Asks Play services to show the system dialog that turns location on; the answer comes to
     * the activity's onActivityResult with the request code.
     */
    fun showNativeTurnOnLocationPopup(activity: Activity?, requestCode: Int) {
        activity ?: return
        // The request describes high-accuracy updates every 10 000 ms, and the check compares the
        // device's settings against it.
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())
            .setAlwaysShow(true)
            .build()
        LocationServices.getSettingsClient(activity).checkLocationSettings(request)
            .addOnFailureListener { e ->
                if (e is ResolvableApiException && !activity.isFinishing) {
                    // A failure that can't be resolved, or a finishing activity, shows nothing; an
                    // exception from starting the dialog is dropped.
                    try {
                        e.startResolutionForResult(activity, requestCode)
                    } catch (ignored: Exception) {
                    }
                }
            }
    }

    /**
     * The distance between the two places, in metres.
     */
    fun getDistanceBetweenLocations(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Float {
        val result = FloatArray(1)
        Location.distanceBetween(lat1, lng1, lat2, lng2, result)
        return result[0]
    }
}
