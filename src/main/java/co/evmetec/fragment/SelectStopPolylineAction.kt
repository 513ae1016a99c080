/*
 * Draws a route on the fragment's map from an observed point list and falls back to the fixed
 * routePoints when that list is null or empty.
 */
package co.evmetec.fragment

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolylineOptions

class SelectStopPolylineAction(private val fragment: SelectStopStationFragment, private val routePoints: List<LatLng>, private val routeStyle: SelectStopStationFragment.MapDrawer) : Function1<ArrayList<LatLng>?, Unit> {

    override fun invoke(polyline: ArrayList<LatLng>?) {
        // Both branches use routeStyle's color, width 18 and geodesic lines. Nothing is drawn when
        // googleMap is null, and earlier polylines are not removed here.
        if (polyline.isNullOrEmpty()) {
            fragment.googleMap?.addPolyline(
                    PolylineOptions().addAll(routePoints)
                            .color(routeStyle.color)
                            .width(18f)
                            .geodesic(true))
        } else {
            fragment.googleMap?.addPolyline(
                    PolylineOptions().addAll(polyline)
                            .color(routeStyle.color)
                            .width(18f)
                            .geodesic(true))
        }
    }

}
