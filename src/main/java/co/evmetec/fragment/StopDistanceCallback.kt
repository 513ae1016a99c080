/*
 * Handles a stations-by-route response for a ticket screen and works out how many stops lie
 * between two stop codes. On success it takes the first station in the route list that matches
 * each code and subtracts their stop sequences. It then stores the result as the SDK data
 * repository's stopToTarget and shows it in the stationsToTarget label. On error it hides that
 * label. Both paths return at once when the fragment is no longer added, so the binding is never
 * touched after detachment.
 */
package co.evmetec.fragment

import android.view.View.GONE
import android.view.View.VISIBLE
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.network.response.StationsByRouteResponse

internal class StopDistanceCallback(
    private val fragment: DoneTicketFragment,
    private val stopCodeFrom: String,
    private val stopCodeTo: String
) : ResponseCallback<StationsByRouteResponse> {

    override fun onSuccess(response: StationsByRouteResponse?) {
        if (!fragment.isAdded) return
        DebugLog.debug(fragment.logTag, "getStopByLocation: success")
        var stationsToDestination: Int? = null
        // If the station list is missing or empty, or either code is not found, the label and
        // stopToTarget are left as they were.
        if (response?.data?.stationsByRoute != null && response.data!!.stationsByRoute!!.size > 0) {
            val stopFrom =
                response.data!!.stationsByRoute!!.filter { it.stopCode == stopCodeFrom }
            val stopTo =
                response.data!!.stationsByRoute!!.filter { it.stopCode == stopCodeTo }
            if (stopFrom.isNotEmpty() && stopTo.isNotEmpty()) {
                val stationFrom = stopFrom[0].stopSequence
                val stationTo = stopTo[0].stopSequence
                if (stationFrom != null && stationTo != null) {
                    // Example: a from sequence of 3 and a to sequence of 8 give 5. If the
                    // destination comes earlier in the route, the value is negative and is still
                    // stored and shown.
                    stationsToDestination = stationTo - stationFrom
                }
                stationsToDestination?.run {
                    IsraPassSdk.getInstance().dataRepository.stopToTarget = this
                }

                // The label is made visible once both stop codes are found in the list with a stop sequence.
                fragment.binding?.detailsTicketWrapper?.stationsToTarget?.takeIf { stationsToDestination != null }?.let { field ->
                    field.visibility = VISIBLE

                    field.text =
                        fragment.getString(
                            R.string.stations_to_destination,
                            stationsToDestination.toString()
                        )
                }
            }
        }
    }

    override fun onError(response: IPErrorResponse) {
        if (!fragment.isAdded) return
        DebugLog.debug(fragment.logTag, "getStopByLocation: error")
        fragment.binding?.detailsTicketWrapper?.stationsToTarget?.let {
            it.visibility =
                GONE
        }
    }

}
