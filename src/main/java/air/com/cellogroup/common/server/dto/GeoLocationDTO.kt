/*
 * A point from the "Lat" and "Lng" keys; either may be absent.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class GeoLocationDTO(
    @SerializedName("Lat") val lat: Double?,
    @SerializedName("Lng") val lng: Double?
)
