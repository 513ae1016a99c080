package air.com.cellogroup.common.userlocation

import com.google.gson.Gson
import java.io.Serializable
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * A place on earth, in degrees, with the accuracy of the fix (metres) when it came from one.
 * The server's raw form is "lat,lng".
 */
data class GeoLocation(
    val latitude: Double,
    val longitude: Double,
    val accuracy: Float? = null
) : Serializable {

    val lat: Double
        get() = latitude

    val lng: Double
        get() = longitude

    /**
     * The great-circle distance to the other place, in kilometres.
     */
    fun distanceTo(other: GeoLocation): Float {
        val dLat = Math.toRadians(other.latitude - latitude)
        val dLng = Math.toRadians(other.longitude - longitude)
        val a = sin(dLat / 2).pow(2) +
                cos(Math.toRadians(latitude)) * cos(Math.toRadians(other.latitude)) * sin(dLng / 2).pow(2)
        return (2 * EARTH_RADIUS_KM * asin(sqrt(a))).toFloat()
    }

    fun toRawLocation(): String = "$latitude,$longitude"

    fun toJson(): String = Gson().toJson(this)

    companion object {
        private const val EARTH_RADIUS_KM = 6371.0

        /**
         * Reads "lat,lng" (spaces allowed); null when the text is missing, has not two numbers or
         * the numbers are off the globe.
         */
        fun initFromRawLocation(raw: String?): GeoLocation? {
            val parts = raw?.split(",") ?: return null
            if (parts.size != 2) return null
            val lat = parts[0].trim().toDoubleOrNull() ?: return null
            val lng = parts[1].trim().toDoubleOrNull() ?: return null
            if (lat !in -90.0..90.0 || lng !in -180.0..180.0) return null
            return GeoLocation(lat, lng)
        }
    }
}
