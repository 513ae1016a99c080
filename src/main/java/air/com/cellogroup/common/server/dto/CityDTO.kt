/*
 * A city with its zones; the array and each element in it may be null.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class CityDTO(
    @SerializedName("ID") val id: Long?,
    @SerializedName("Name") val title: String?,
    @SerializedName("CityNumber") val number: String?,
    @SerializedName("Zones") val zones: Array<ZoneDTO?>?
)
