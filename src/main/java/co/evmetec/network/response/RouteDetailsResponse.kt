/*
 * Gson reads a route-details reply into these classes: an optional data object holding a list of
 * RouteDetails, each with direction, route ids, stops, boarding stop code, distance and priority.
 * RouteDetails also implements Parcelable. Its parcel form carries one int and none of the field
 * values.
 */
package co.evmetec.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RouteDetailsResponse {
    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("route_details")
        val routeDetails: ArrayList<RouteDetails>? = null

        class RouteDetails : Parcelable {
            /**
             * When the key is absent, Gson keeps this empty-string default because the class has a
             * no-arg constructor. The same holds for boardingStopCode, while the other fields stay
             * null.
             */
            @SerializedName("alternative")
            var alternative: String = ""
            @SerializedName("direction")
            var direction: Int? = null
            @SerializedName("route_id")
            var routeId: String? = null
            @SerializedName("route_short_name")
            var routeShortName: String? = null
            @SerializedName("stops")
            var stops: ArrayList<ResponseStop>? = null
            @SerializedName("boarding_stop_code")
            var boardingStopCode: String = ""
            @SerializedName("distance")
            var distance: Double? = null
            @SerializedName("priority")
            var priority: Int? = null

            override fun describeContents(): Int {
                return 0
            }

            // Only a marker is parceled; the properties are not written.
            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeInt(1)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RouteDetails> = object : Parcelable.Creator<RouteDetails> {
                    override fun createFromParcel(source: Parcel): RouteDetails {
                        // Reading the int keeps the parcel position matched to writeToParcel. Its
                        // value is not checked, and the new object holds only its defaults: empty
                        // strings and nulls.
                        source.readInt()
                        return RouteDetails()
                    }

                    override fun newArray(size: Int): Array<RouteDetails?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
