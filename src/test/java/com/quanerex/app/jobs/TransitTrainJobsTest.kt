package com.quanerex.app.jobs

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.RegistrationDetails
import air.com.cellogroup.common.server.api.error.OpError
import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.QRCamera.DecodeCallback
import co.evmetec.QRCamera.QRScannerView
import co.evmetec.superdecoder.code.CodeResult
import co.evmetec.R as EvR
import co.evmetec.activity.RPMainActivity
import co.evmetec.ipsdk.IsraPassSdk
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.bl.transportation.IsraPassSdkWrapper
import com.quanerex.app.bl.transportation.RavPassCredentials
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.helper.CountryHelper
import com.quanerex.app.screen.locationpermission.LocationPermissionActivity
import com.quanerex.app.screen.splash.SplashActivity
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
import android.app.Dialog
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransitTrainJobsTest {

    /**
     * As run.signedIn(), waiting for the SMS to reach the server before its code is read (on a loaded
     * machine run.signedIn() reads it after one settle(), before the first request has gone out).
     */
    private fun AppRun.signedInUser(phone: String = AppRun.PHONE): Activity {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val israel = CountryHelper.getCounties(app).first { it.phoneCode == "972" }
        val done = object : EmptyOperation {
            override fun onSuccess(data: Unit) {}
            override fun opErrorOccurred(opError: OpError) {}
        }
        app.accountManager.validatePhoneNumber(phone, israel, done)
        repeat(50) { if (parking.outbox.none { it.first.endsWith(phone.trimStart('0')) }) settle(200) }
        app.accountManager.login(israel, phone, smsCode(phone), done)
        settle()
        app.accountManager.privateRegistration(israel, RegistrationDetails("972", phone, "Dana", "Levi", "dana@mail.example", AppRun.CAR), done)
        settle()
        val splash = start<Activity>(Intent(app, SplashActivity::class.java))
        shadowOf(app).grantPermissions(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION)
        while (true) {
            val screen = next<Activity>() ?: return splash
            when (screen) {
                is LocationPermissionActivity -> screen.tap(R.id.confirmButton)
                is CommonWebActivity -> screen.onBackPressed()
                else -> return screen
            }
            settle()
            returnResult(screen, splash)
        }
    }

    /** A signed-in app user opens the ticket module as the app does: the wrapper logs the customer in and opens its main screen. */
    private fun AppRun.ticketModule(lat: Double = 32.8175, lon: Double = 34.9992): RPMainActivity {
        val main = signedInUser()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.CAMERA, permission.ACCESS_FINE_LOCATION)
        PlayServicesHost.setLocation(lat, lon)
        // a device has its ANDROID_ID (the module sends it as its device id); Robolectric's has none
        Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        IsraPassSdkWrapper(main).login(RavPassCredentials("ref-1-0000", "user-1", "0000", false), 100)
        settle()
        return started<RPMainActivity>()
    }

    /** The last activity of type [T] that the app started, started in turn. */
    private inline fun <reified T : Activity> AppRun.started(): T {
        val intents = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        return start(intents.last { it.component?.className == T::class.java.name })
    }

    /** The module's terms, accepted on its terms screen (shown to a new passenger before the scan screen). */
    private fun AppRun.acceptTerms(rp: RPMainActivity) {
        rp.tap(EvR.id.terms_alert_agree_wrapper)
        settle()
    }

    /** The module opened at [station] (lat to lon), terms accepted: its scan screen. */
    private fun AppRun.scanScreenAt(station: Pair<Double, Double>): RPMainActivity {
        val rp = ticketModule(station.first, station.second)
        acceptTerms(rp)
        PlayServicesHost.setLocation(station.first, station.second)
        settle()
        return rp
    }

    /** Tapping the train card on the scan screen asks the server for the station at the user's location. */
    @Test
    fun h10TheTrainCardFindsTheStationTheUserIsIn() = AppRun().use { run ->
        val rp = run.scanScreenAt(HARBOUR)
        rp.findViewById<android.view.View>(EvR.id.train_scan_layout)!!.performClick()
        run.settle()
        val card = AppRun.texts(rp).joinToString("|")
        assertTrue(card, "Harbour City Central station" in card && "Create entrance ticket" in card)
    }

    private companion object {
        val HARBOUR = 32.8220 to 34.9970
    }
}
