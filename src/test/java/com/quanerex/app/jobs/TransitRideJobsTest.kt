package com.quanerex.app.jobs

import android.Manifest.permission
import android.app.Activity
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.QRCamera.DecodeCallback
import co.evmetec.QRCamera.QRScannerView
import co.evmetec.superdecoder.code.CodeResult
import co.evmetec.R as EvR
import co.evmetec.activity.RPMainActivity
import co.evmetec.activity.RPSplashActivity
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.utils.UiUtils
import com.quanerex.app.AppRun
import com.quanerex.app.bl.transportation.IsraPassSdkWrapper
import com.quanerex.app.bl.transportation.RavPassCredentials
import com.quanerex.app.tap
import host.play.PlayServicesHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import androidx.navigation.findNavController
import co.evmetec.fragment.ApproveRideFragment
import co.evmetec.fragment.DoneTicketFragment
import co.evmetec.fragment.ScanBarcodeFragment
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in app user (at [lat], [lon], unless [host] is the app's screen of one already signed in) opens the ticket
 * module as the app does: the wrapper logs the customer in and opens its main screen.
 */
fun AppRun.ticketModule(lat: Double = 32.8175, lon: Double = 34.9992, host: Activity? = null): RPMainActivity {
    val main = host ?: signedIn().also {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.CAMERA, permission.ACCESS_FINE_LOCATION)
        PlayServicesHost.setLocation(lat, lon)
    }
    // a device has its ANDROID_ID (the module sends it as its device id); Robolectric's has none
    Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
    IsraPassSdkWrapper(main).login(RavPassCredentials("ref-1-0000", "user-1", "0000", false), 100)
    settle()
    return opened<RPMainActivity>()
}

/** The module's terms, accepted on its terms screen (shown to a new passenger before the scan screen). */
fun AppRun.acceptTerms(rp: RPMainActivity) {
    rp.tap(EvR.id.terms_alert_agree_wrapper)
    settle()
}

/** The module opened at [station] (lat to lon), terms accepted: its scan screen. */
fun AppRun.scanScreenAt(station: Pair<Double, Double>): RPMainActivity {
    val rp = ticketModule(station.first, station.second)
    acceptTerms(rp)
    PlayServicesHost.setLocation(station.first, station.second)
    settle()
    return rp
}

/**
 * [scanScreenAt] with the module's activity on an activity context, as on a device: it has a display (the stop map reads
 * it); Robolectric gives activities the application's context unless asked. The test clears [ACTIVITY_CONTEXTS] after.
 */
fun AppRun.stationScreenAt(at: Pair<Double, Double>): RPMainActivity {
    System.setProperty(ACTIVITY_CONTEXTS, "true")
    return scanScreenAt(at)
}

const val ACTIVITY_CONTEXTS = "robolectric.createActivityContexts"

/** The passenger's profile, opened by the scan screen's profile button; the profile's own buttons lead on. */
fun AppRun.profileScreen(rp: RPMainActivity) {
    rp.tap(EvR.id.toolbar_menu_button)
    settle()
}

/** The destination of the module's navigation graph that shows now. */
fun RPMainActivity.destination() = findNavController(EvR.id.nav_host_fragment).currentDestination?.id

/** The screen of the module's navigation graph that shows now. */
fun RPMainActivity.screen(): Fragment =
    supportFragmentManager.findFragmentById(EvR.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** The camera reads [text]: the scanner view hands it to the callback the screen gave it, as a decoded frame. */
fun AppRun.scan(rp: RPMainActivity, text: String) {
    val scanner = AppRun.views(rp.window.decorView).filterIsInstance<QRScannerView>().first()
    val callback = QRScannerView::class.java.getDeclaredField("callback").apply { isAccessible = true }.get(scanner) as DecodeCallback
    callback.onDecoded(CodeResult(text))
    settle()
}

@RunWith(RobolectricTestRunner::class)
class TransitRideJobsTest {

    @Test
    fun theHostStartsTheModuleWithItsCustomer() = AppRun().use { run ->
        val main = run.signedIn()
        Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        val wrapper = IsraPassSdkWrapper(main)
        var shortId: String? = "none"
        wrapper.silentLoginForShortGlobalId(RavPassCredentials("ref-1-0000", "user-1", "0000", true)) { shortId = it }
        run.settle()
        assertTrue(shortId!!, Regex("EV\\d{6}").matches(shortId!!))

        wrapper.login(RavPassCredentials("ref-1-0000", "user-1", "0000", false), 100)
        run.settle()
        val rp = run.opened<RPMainActivity>()
        assertFalse(rp.isFinishing)
        assertTrue(IsraPassSdk.getInstance().isStarted)

        // through the module's splash instead: it hands the host's extras over to the main screen and leaves
        val splash = run.start<RPSplashActivity>(IsraPassSdk.getInstance().getIsraPassMainIntent(main, false, true))
        assertTrue(splash.isFinishing)
        val handed = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last()
        assertTrue(handed.getBooleanExtra("isEndRideCloseActivity", false))
    }

    @Test
    fun theMainScreenAsksForTheTermsThenOpensTheScanScreen() = AppRun().use { run ->
        val rp = run.ticketModule()
        assertEquals(EvR.id.termsAlertFragment, rp.findNavController(EvR.id.nav_host_fragment).currentDestination?.id)
        run.acceptTerms(rp)
        assertEquals(EvR.id.scanBarcodeFragment, rp.findNavController(EvR.id.nav_host_fragment).currentDestination?.id)
        assertTrue(AppRun.texts(rp).contains("Create ticket"))
    }

    @Test
    fun scanningTheBusCodeChecksInToTheLineAtTheStop() = AppRun().use { run ->
        val rp = run.scanScreenAt(CITY_HALL)
        run.scan(rp, "HELLO")
        val error = ShadowDialog.getLatestDialog()
        assertTrue(error.isShowing && AppRun.dialogTexts(error).contains("Invalid code"))
        assertTrue(rp.screen() is ScanBarcodeFragment)
        error.dismiss()
        run.settle()

        // the bus's code, scanned at City Hall: line 40 from this stop, towards its last stop within reach
        run.scan(rp, "50020815")
        assertTrue(rp.screen() is ApproveRideFragment)
        val approval = AppRun.texts(rp).joinToString("|")
        assertTrue(approval, listOf("|40|", "City Hall", "Tech Park", UiUtils.formatIlsAgorot(600)!!).all { it in approval })
    }

    @Test
    fun approvingTheRideWithAnotherPassengerBuysIt() = AppRun().use { run ->
        val rp = run.scanScreenAt(CITY_HALL)
        run.scan(rp, "50020815")
        rp.tap(EvR.id.plus_passengers)
        run.settle()
        val approval = AppRun.texts(rp).joinToString("|")
        assertTrue(approval, UiUtils.formatIlsAgorot(1200)!! in approval && "|2|" in approval)

        rp.tap(EvR.id.create_ticket_wrapper)
        run.settle()
        assertTrue(rp.screen() is DoneTicketFragment)
        val pass = AppRun.texts(rp).joinToString("|")
        assertTrue(pass, "Active ride on line 40" in pass && "2 active tickets" in pass)
    }

    @Test
    fun theBoardingPassShowsTheBoughtTicket() = AppRun().use { run ->
        val rp = run.scanScreenAt(CITY_HALL)
        run.scan(rp, "50020815")
        rp.tap(EvR.id.create_ticket_wrapper)
        run.settle()
        val pass = AppRun.texts(rp).joinToString("|")
        assertTrue(pass, listOf("One active ticket", "boarded at", "City Hall", "Tech Park", "Active ride on line 40").all { it in pass })

        rp.tap(EvR.id.show_tickets_wrapper)
        run.settle()
        val tickets = rp.findViewById<RecyclerView>(EvR.id.boarding_pass_recycler)!!
        assertTrue(tickets.isShown)
        assertEquals(1, tickets.adapter!!.itemCount)
    }

    private companion object {
        val CITY_HALL = 32.0812 to 34.7812
    }
}
