/*
 * Describes the start of a parking session for Gson to serialize under the annotated keys. Callers
 * must supply carId, cityId and location, while every other parameter defaults to null.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class StartParkingDTO(@SerializedName("CarNumber") val carId: String,
                      @SerializedName("CityID") val cityId: Long,
                      @SerializedName("ZoneID") val zoneId: Long? = null,
                      @SerializedName("GeoLocation") val location: String?,
                      @SerializedName("ConfirmationCode") val confirmationCode: String? = null,
                      @SerializedName("Comment") val comment: String? = null,
                      @SerializedName("MaxTime") val maxTime: Int? = null,
                      @SerializedName("SpotNumber") val spotNumber: String? = null) {
    /**
     * Source is fixed at 2 for every instance and is not a constructor parameter, so callers
     * cannot set it, but Gson still writes it.
     */
    @SerializedName("Source")
    val source: Int = 2
}
