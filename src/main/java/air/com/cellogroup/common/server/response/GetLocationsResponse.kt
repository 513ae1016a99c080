/*
 * Gson fills the cities array from the reply's "Cities" key; the array and each entry may be null.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.CityDTO
import com.google.gson.annotations.SerializedName

class GetLocationsResponse : BaseResponse() {
    /**
     * Each city carries its zones.
     */
    @SerializedName("Cities")
    var cities: Array<CityDTO?>? = null
        private set
}
