package host.play

import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow

/** The served map, location and push libraries, driven as the app drives them, answer through the host stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayServicesHostTest {

    @Test
    fun mapKeepsWhatIsDrawnAndLocationAndTokenAnswer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SupportMapFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var ready: GoogleMap? = null
        fragment.getMapAsync { ready = it }
        shadowOf(Looper.getMainLooper()).idle()
        val map = ready!!

        var clicked: Any? = null
        map.setOnMarkerClickListener { clicked = it.tag; true }
        val stop = LatLng(32.0853, 34.7818)
        val marker = map.addMarker(MarkerOptions().position(stop).title("stop"))!!
        marker.tag = "stop"
        map.addPolyline(PolylineOptions().add(stop, LatLng(32.1, 34.8)))
        map.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(stop).zoom(15f).build()))
        assertEquals(15f, map.cameraPosition.zoom)
        val back = map.projection.fromScreenLocation(map.projection.toScreenLocation(LatLng(32.09, 34.79)))
        assertEquals(32.09, back.latitude, 1e-3)

        val host = Shadow.extract<ShadowGoogleMap>(map)
        assertEquals(listOf(marker), host.markers)
        assertEquals(2, host.polylines[0].points.size)
        host.clickMarker(marker)
        assertEquals("stop", clicked)
        marker.remove()
        assertTrue(host.markers.isEmpty())

        var fix: Location? = null
        LocationServices.getFusedLocationProviderClient(activity).requestLocationUpdates(
            LocationRequest.create(),
            object : LocationCallback() {
                override fun onLocationResult(result: LocationResult) {
                    fix = result.lastLocation
                }
            },
            Looper.getMainLooper()
        )
        PlayServicesHost.setLocation(32.0853, 34.7818)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(32.0853, fix!!.latitude, 1e-9)

        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        var token: String? = null
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(token!!.isNotEmpty())
    }
}
