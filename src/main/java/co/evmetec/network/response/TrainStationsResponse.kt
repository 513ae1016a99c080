/*
 * Gson reads a train-stations reply: data holds the stations as ResponseStop entries, and
 * serverError sits beside it.
 */
package co.evmetec.network.response

import co.evmetec.network.IPErrorResponse

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TrainStationsResponse {
    @SerializedName("data")
    var data: TrainStationsData? = null

    class TrainStationsData {
        @SerializedName("train_stations")
        val stations: ArrayList<ResponseStop>? = null
    }

    var serverError: IPErrorResponse? = null
}
