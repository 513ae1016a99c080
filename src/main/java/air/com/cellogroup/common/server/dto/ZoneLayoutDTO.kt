/*
 * Zone outline from server JSON. Gson turns the Geolocation array into PointLayoutDTO points and
 * matches that key case-sensitively. Other DTOs use GeoLocation instead.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class ZoneLayoutDTO(@SerializedName("ID") val id: Long?,
                         @SerializedName("Number") val number: String?,
                         @SerializedName("Name") val name: String?,
                         @SerializedName("Description") val description: String?,
                         @SerializedName("Geolocation") val geoLocations: List<PointLayoutDTO>?)
