package com.quanerex.app.jobs

import android.Manifest.permission
import android.app.Activity
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.QRCamera.DecodeCallback
import co.evmetec.QRCamera.QRScannerView
import co.evmetec.R as EvR
import co.evmetec.activity.RPMainActivity
import co.evmetec.superdecoder.code.CodeResult
import com.quanerex.app.AppRun
import com.quanerex.app.bl.transportation.IsraPassSdkWrapper
import com.quanerex.app.bl.transportation.RavPassCredentials
import com.quanerex.app.tap
import host.play.PlayServicesHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs H6 to H9, H11, H12 and G2 (issue 19): lines, stops, suggested rides, train exit, light rail, the transit account. */
@RunWith(RobolectricTestRunner::class)
class TransitLinesJobsTest {

    @Test
    fun h9ACodeWithoutALineOffersTheRidesLikelyFromTheStop() = AppRun().use { run ->
        val rp = run.scanScreenAt(CITY_HALL)
        run.scan(rp, "50029000")
        assertEquals(EvR.id.suggestedRidesFragment, rp.destination())
        val rides = AppRun.texts(rp).joinToString("|")
        assertTrue(rides, "Tech Park|40|City Hall" in rides && "Old Port|40|City Hall" in rides)

        rp.tapRow("Tech Park")
        run.settle()
        assertEquals(EvR.id.approveRideFragment, rp.destination())
        val approval = AppRun.texts(rp).joinToString("|")
        assertTrue(approval, listOf("Tech Park, Ridge", "City Hall, Bay City", "₪6.00").all { it in approval })
    }

    /** The ticket module, opened by the app's wrapper for a signed-in user at [at], terms accepted: its scan screen. */
    private fun AppRun.scanScreenAt(at: Pair<Double, Double>): RPMainActivity {
        val main = signedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.CAMERA, permission.ACCESS_FINE_LOCATION)
        PlayServicesHost.setLocation(at.first, at.second)
        // a device has its ANDROID_ID (the module sends it as its device id); Robolectric's has none
        Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        IsraPassSdkWrapper(main).login(RavPassCredentials("ref-1-0000", "user-1", "0000", false), 100)
        settle()
        val intents = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        val rp = start<RPMainActivity>(intents.last { it.component?.className == RPMainActivity::class.java.name })
        rp.tap(EvR.id.terms_alert_agree_wrapper)
        settle()
        PlayServicesHost.setLocation(at.first, at.second)
        settle()
        return rp
    }

    /** The camera reads [text]: the scanner view hands it to the callback the screen gave it, as a decoded frame. */
    private fun AppRun.scan(rp: RPMainActivity, text: String) {
        val scanner = AppRun.views(rp.window.decorView).filterIsInstance<QRScannerView>().first()
        val callback = QRScannerView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner) as DecodeCallback
        callback.onDecoded(CodeResult(text))
        settle()
    }

    private fun RPMainActivity.destination() = findNavController(EvR.id.nav_host_fragment).currentDestination?.id

    /** Taps the shown row (or view) of a list that shows [text]. */
    private fun Activity.tapRow(text: String) {
        val shown = AppRun.views(window.decorView).first { it.isShown && (it as? android.widget.TextView)?.text?.toString() == text }
        check(generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick())
    }

    private companion object {
        val CITY_HALL = 32.0812 to 34.7812
        val HARBOUR = 32.8220 to 34.9970
    }
}
