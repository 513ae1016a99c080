/*
 * Gson target holding the expectedArrival value as an unparsed string.
 */
package co.evmetec.network.response

import com.google.gson.annotations.SerializedName

class ArrivalTimeResponse {

    @SerializedName("expectedArrival")
    var arrivalTime: String? = null
}
