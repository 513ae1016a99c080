package co.evmetec.fragment

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Draws the route's whole path, in the line's color with the given dash pattern, once its points
 * arrive; an empty or missing path draws nothing.
 */
class RoutePolylineCallback(
    private val fragment: SelectStopStationFragment,
    private val mapDrawer: SelectStopStationFragment.MapDrawer,
    private val pattern: List<PatternItem>
) : Function1<ArrayList<LatLng>?, Unit> {

    override fun invoke(points: ArrayList<LatLng>?) {
        if (points.isNullOrEmpty()) return
        fragment.googleMap?.addPolyline(
            PolylineOptions().addAll(points).color(mapDrawer.color).pattern(pattern).geodesic(true)
        )
    }
}
