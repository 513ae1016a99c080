/*
 * Flattens nearby bus routes into one list of map points. The raw response is stored on the
 * fragment, each route's encoded polyline is decoded, and the combined list is posted to
 * routesLiveData.
 */
package co.evmetec.fragment

import androidx.lifecycle.MutableLiveData
import co.evmetec.DebugLog
import co.evmetec.network.busnearby.BusRoute
import co.evmetec.utils.UiUtils
import com.google.android.gms.maps.model.LatLng

class BusNearbyPolylineAction(private val fragment: SelectStopStationFragment, private val routesLiveData: MutableLiveData<ArrayList<LatLng>>) : Function1<ArrayList<BusRoute>?, Unit> {

    override fun invoke(response: ArrayList<BusRoute>?) {
        DebugLog.verbose(fragment.logTag, "getBusNearbyPolyline observed")
        val allRoutePoints = arrayListOf<LatLng>()
        fragment.busNearbyList = response
        // Routes are appended in order, so decoded routes of 3 and 4 points give 7. Routes without
        // encoded points add nothing, and a null response posts an empty list.
        response?.forEach { busRoute ->
            busRoute.polyline?.encodedPoints?.let { encodedPolyline ->
                val positions = UiUtils.decodePolyline(encodedPolyline)
                if (!positions.isNullOrEmpty()) {
                    allRoutePoints.addAll(positions.filterNotNull())
                }
            }
        }
        routesLiveData.postValue(allRoutePoints)
    }

}
