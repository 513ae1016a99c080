package co.evmetec.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.network.response.ResponseStop
import co.evmetec.utils.UiUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions

class SelectStopStationFragment : BaseFragment() {

    private val args: SelectStopStationFragmentArgs by navArgs()

    var mMap: GoogleMap?=null
    var stops: List<ResponseStop>? = null

    /**
     * Any dialog answer other than its first option returns to the barcode scanner
     */
    fun onDialogResult(result: UiUtils.DialogResult) {
        // Depends on declaration order. Ordinal 0 is the first DialogResult constant, so
        // reordering that enum changes which answer stays on this screen.
        when (result.ordinal) {
            0 -> {}
            else -> getNavController()?.popBackStack(R.id.scanBarcodeFragment, false)
        }
    }

    /**
     * Route drawn on the map: the stop positions and the color of the ridden part
     */
    inner class RoutePath(private val stopPoints: ArrayList<LatLng?>?, val lineColor: Int) {

        fun addFullPathPolyline(realPolyline: LiveData<ArrayList<LatLng?>?>, pattern: List<PatternItem>) {
            // Every emission adds new polylines. Lines from earlier emissions are not removed.
            realPolyline.observe(viewLifecycleOwner) { list ->
                DebugLog.debug(TAG, "addFullPathPolyline:getRealPolyline:observed")
                if (!list.isNullOrEmpty()) {
                    val points = stopPoints
                    if (!points.isNullOrEmpty()) {
                        // Find where the first and the last stop lie on the real path
                        var startIndex = 0
                        var endIndex = 0
                        list.forEachIndexed { index, latLng ->
                            val firstStop = points[0]
                            if (firstStop?.latitude == latLng?.latitude && firstStop?.longitude == latLng?.longitude) {
                                startIndex = index
                            }
                            val lastStop = points[points.size - 1]
                            if (lastStop?.latitude == latLng?.latitude && lastStop?.longitude == latLng?.longitude) {
                                endIndex = index
                            }
                        }
                        val beforeStart = list.slice(0..startIndex)
                        var afterEnd = list.slice(0 until list.size - 1)
                        var between: List<LatLng?>? = null
                        // The route is split only when the first stop is found after index 0.
                        // Otherwise there is no colored part, and the dashed line covers every
                        // point except the last one.
                        if (startIndex > 0) {
                            // Example with 10 points, start 2 and end 7: beforeStart is 0..2,
                            // between is 2..6 and afterEnd is 6..8. Each piece shares an end point
                            // with the next, so the drawn lines join up.
                            afterEnd = list.slice(endIndex - 1 until list.size - 1)
                            between = list.slice(startIndex until endIndex)
                        }

                        val startOptions = PolylineOptions()
                        startOptions.color(ContextCompat.getColor(requireActivity(), R.color.black))
                        startOptions.addAll(beforeStart)
                        startOptions.pattern(pattern)
                        startOptions.geodesic(true)
                        mMap?.addPolyline(startOptions)

                        val endOptions = PolylineOptions()
                        endOptions.color(ContextCompat.getColor(requireActivity(), R.color.black))
                        endOptions.addAll(afterEnd)
                        endOptions.pattern(pattern)
                        endOptions.geodesic(true)
                        mMap?.addPolyline(endOptions)

                        if (between != null) {
                            mMap?.addPolyline(
                                PolylineOptions().addAll(between).color(lineColor).width(18.0f).geodesic(true)
                            )
                        }
                    } else {
                        val options = PolylineOptions()
                        options.color(ContextCompat.getColor(requireActivity(), R.color.black))
                        options.addAll(list)
                        options.pattern(pattern)
                        options.geodesic(true)
                        mMap?.addPolyline(options)
                    }
                } else {
                    // No real path: connect the stops directly
                    val stopPositions = ArrayList<LatLng>()
                    // This fallback uses the stops list, not stopPoints. Stops missing either
                    // coordinate are skipped.
                    stops?.forEach { stop ->
                        val stopLat = stop.stopLat
                        val stopLon = stop.stopLon
                        if (stopLat != null && stopLon != null) {
                            stopPositions.add(LatLng(stopLat, stopLon))
                        }
                    }
                    val options = PolylineOptions()
                    options.color(ContextCompat.getColor(requireActivity(), R.color.black))
                    options.addAll(stopPositions)
                    options.pattern(pattern)
                    options.geodesic(true)
                    mMap?.addPolyline(options)
                }
            }
        }
    }

    companion object {
        private val TAG = SelectStopStationFragment::class.java.simpleName
    }
}
