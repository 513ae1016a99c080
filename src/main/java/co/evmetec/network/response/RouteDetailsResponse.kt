/*
 * Models a JSON response, mapped by Gson, whose data object holds a list of route details under
 * the keys named in the annotations. Each RouteDetails entry can also be passed between Android
 * components through a Parcel. Its writeToParcel and CREATOR must handle the same fields in the
 * same order.
 */
package co.evmetec.network.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RouteDetailsResponse {
    /**
     * Stays null when the JSON has no data key, so callers must check before reading routeDetails.
     */
    @SerializedName("data")
    val data: Data? = null

    class Data {
        @SerializedName("route_details")
        val routeDetails: ArrayList<RouteDetails>? = null

        class RouteDetails : Parcelable {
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

            // Every property is written, in declaration order; the stops go as one serialized list.
            override fun writeToParcel(out: Parcel, flags: Int) {
                with(out) {
                    writeString(alternative)
                    // writeValue records a type tag with the value, so a null Int or Double
                    // survives the round trip as null rather than as zero.
                    writeValue(direction)
                    writeString(routeId)
                    writeString(routeShortName)
                    // The whole ArrayList goes through Java serialization, which only succeeds if
                    // every ResponseStop element is serializable too.
                    writeSerializable(stops)
                    writeString(boardingStopCode)
                    writeValue(distance)
                    writeValue(priority)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<RouteDetails> = object : Parcelable.Creator<RouteDetails> {
                    override fun createFromParcel(source: Parcel): RouteDetails {
                        // Reads the properties in the order writeToParcel wrote them; change both
                        // together.
                        return RouteDetails().apply {
                            // A null string read back is replaced with "", which keeps the
                            // non-null property from ever holding null.
                            alternative = source.readString() ?: ""
                            // readValue returns null when null was written, so the cast to Int?
                            // keeps a missing direction missing.
                            direction = source.readValue(Int::class.java.classLoader) as Int?
                            routeId = source.readString()
                            routeShortName = source.readString()
                            @Suppress("UNCHECKED_CAST")
                            stops = source.readSerializable() as ArrayList<ResponseStop>?
                            boardingStopCode = source.readString() ?: ""
                            distance = source.readValue(Double::class.java.classLoader) as Double?
                            priority = source.readValue(Int::class.java.classLoader) as Int?
                        }
                    }

                    override fun newArray(size: Int): Array<RouteDetails?> {
                        // The Parcelable framework uses this to size arrays before it fills them.
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
