/*
 * Centres a Google map so that a given point appears shifted by a pixel offset at a chosen zoom.
 */
package air.com.cellogroup.common.util

import android.graphics.Point
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

object MapUtils {
    fun offsetMapCenter(map: GoogleMap, latLng: LatLng, reqZoom: Int, offsetX: Int, offsetY: Int){

        // Zoom is applied first so that the screen projection below uses the pixel scale of the
        // target zoom.
        map.moveCamera(CameraUpdateFactory.zoomTo(reqZoom.toFloat()));

        val tempCenterMarkerLocationInScreen = map.projection.toScreenLocation(latLng)
        val tempCenterLocationInScreen = Point()
        // The new centre is the point's screen position plus the offset, so a positive offsetY
        // places the point above the centre.
        tempCenterLocationInScreen.x = tempCenterMarkerLocationInScreen.x + offsetX
        tempCenterLocationInScreen.y = tempCenterMarkerLocationInScreen.y + offsetY
        val newCenterLocationInMap = map.projection.fromScreenLocation(tempCenterLocationInScreen)
        map.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                newCenterLocationInMap,
                reqZoom.toFloat()
            )
        )
    }
}
