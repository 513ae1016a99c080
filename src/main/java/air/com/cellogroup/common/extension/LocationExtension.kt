/*
 * Converts between the app's GeoLocation, Android's Location and the Maps LatLng by copying
 * latitude and longitude.
 */
package air.com.cellogroup.common.extension

import air.com.cellogroup.common.userlocation.GeoLocation
import android.location.Location
import com.google.android.gms.maps.model.LatLng

fun GeoLocation.asLatLng(): LatLng = LatLng(latitude, longitude)

fun Location.asLatLng(): LatLng = LatLng(latitude, longitude)

fun GeoLocation.asLocation(): Location = Location("").also {
    it.latitude = latitude
    it.longitude = longitude
    // Accuracy is copied only when the GeoLocation has one; otherwise the new Location carries
    // none.
    accuracy?.let { value -> it.accuracy = value }
}

fun LatLng.asLocation(): Location = Location("").also {
    it.latitude = latitude
    it.longitude = longitude
}
