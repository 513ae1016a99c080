package co.evmetec.network.response

import co.evmetec.network.IPErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * The passenger's billing history: one entry per billing, each with its rides.
 */
class TravelHistoryResponse {
    @SerializedName("data")
    var ridesHistory: ArrayList<TravelHistory>? = null

    var serverError: IPErrorResponse? = null
}
