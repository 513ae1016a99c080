/*
 * Parcelable holder for a list of route details plus server error text. Only the list goes into
 * the parcel: an int flag for null, then the size, then each element in order. On read, the
 * constructor rebuilds isSuccessful, and the error title and message come back null.
 */
package co.evmetec.model

import android.os.Parcel
import android.os.Parcelable
import co.evmetec.network.response.RouteDetailsResponse

class RouteDetailsRepo : Parcelable {
    val routeDetails: ArrayList<RouteDetailsResponse.Data.RouteDetails>?
    var serverErrorTitle: String? = null
    var serverErrorMessage: String? = null
    var isSuccessful = false

    constructor(routeDetails: ArrayList<RouteDetailsResponse.Data.RouteDetails>?) {
        this.routeDetails = routeDetails
        // An empty list still counts as success; only null does not.
        if (routeDetails != null)
            isSuccessful = true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writing must match createFromParcel: null gives 0; a two-item list gives 1, 2, then both
        // items.
        if (routeDetails == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(routeDetails.size)
            for (i in routeDetails.indices) {
                routeDetails[i].writeToParcel(out, flags)
            }
        }
    }

    class RouteDetailsCreator : Parcelable.Creator<RouteDetailsRepo> {
        override fun createFromParcel(parcel: Parcel): RouteDetailsRepo {
            val list: ArrayList<RouteDetailsResponse.Data.RouteDetails>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                // Each element reads its own fields in order from the same parcel position.
                for (i in 0 until size)
                    list.add(RouteDetailsResponse.Data.RouteDetails.CREATOR.createFromParcel(parcel))
            }
            return RouteDetailsRepo(list)
        }

        override fun newArray(size: Int): Array<RouteDetailsRepo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RouteDetailsRepo> = RouteDetailsCreator()
    }
}
