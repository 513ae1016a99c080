/*
 * Turns a DetectedActivity type code into its constant's name. Any code not listed, UNKNOWN
 * included, gives "UNKNOWN".
 */
package air.com.cellogroup.common.util

import com.google.android.gms.location.DetectedActivity

object ActivityRecognitionUtils {

    fun getActivityType(type: Int): String = when (type) {
        DetectedActivity.IN_VEHICLE -> "IN_VEHICLE"
        DetectedActivity.ON_BICYCLE -> "ON_BICYCLE"
        DetectedActivity.ON_FOOT -> "ON_FOOT"
        DetectedActivity.RUNNING -> "RUNNING"
        DetectedActivity.STILL -> "STILL"
        DetectedActivity.TILTING -> "TILTING"
        DetectedActivity.WALKING -> "WALKING"
        else -> "UNKNOWN"
    }
}
