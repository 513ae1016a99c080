package com.quanerex.app.jobs

import android.Manifest.permission
import android.app.Activity
import android.app.Dialog
import android.location.Location
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R as EvR
import co.evmetec.activity.RPMainActivity
import co.evmetec.ipsdk.IsraPassSdk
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
import org.robolectric.shadows.ShadowDialog

/** Group H (issue 19) H13, H15, H19, H22, H25 and R5 (issue 20): the ticket module's offers, profiles and family pass. */
@RunWith(RobolectricTestRunner::class)
class TransitProfileAndOffersJobsTest {

    @Test
    fun h19SpecialOfferBundleIsBoughtOnceAndRefusedTheSecondTime() = AppRun().use { run ->
        val rp = run.scanScreen()
        // the host asks for the offers where the passenger is; the module keeps the one it gets
        IsraPassSdk.getInstance().getSpecialOffers(Location("gps").apply { latitude = CENTRAL.first; longitude = CENTRAL.second }, 1, arrayListOf())
        run.settle()
        val nav = rp.findNavController(EvR.id.nav_host_fragment)
        nav.navigate(EvR.id.specialOfferFragment)
        run.settle()
        assertTrue(AppRun.texts(rp).containsAll(listOf("Ride for a month", "All lines in your zone")))
        rp.firstRow(EvR.id.special_offer_recycler).performClick()
        run.settle()
        rp.firstRow(EvR.id.partner_credit_plans_recycler).performClick()
        run.settle()
        rp.tap(EvR.id.credit_plan_pay_button)
        run.settle()
        rp.tap(EvR.id.pay_button)
        run.settle()
        assertEquals(EvR.id.partnerPaymentConfirmationSpecialOffer, nav.currentDestination?.id)
        assertTrue(AppRun.texts(rp).contains("30 days added"))

        // the same plan again: the server refuses it and the plan's dialog says why
        nav.popBackStack()
        run.settle()
        rp.firstRow(EvR.id.partner_credit_plans_recycler).performClick()
        run.settle()
        rp.tap(EvR.id.credit_plan_pay_button)
        run.settle()
        rp.tap(EvR.id.pay_button)
        run.settle()
        assertTrue(dialogTexts(ShadowDialog.getLatestDialog()).contains("The plan was already bought"))
    }

    /** A signed-in app user opens the ticket module as the app does: the wrapper logs the customer in and opens its main screen. */
    private fun AppRun.ticketModule(at: Pair<Double, Double> = CITY_HALL): RPMainActivity {
        val main = signedIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission.CAMERA, permission.ACCESS_FINE_LOCATION)
        PlayServicesHost.setLocation(at.first, at.second)
        // a device has its ANDROID_ID (the module sends it as its device id); Robolectric's has none
        Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60719")
        IsraPassSdkWrapper(main).login(RavPassCredentials("ref-1-0000", "user-1", "0000", false), 100)
        settle()
        val intents = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        return start(intents.last { it.component?.className == RPMainActivity::class.java.name })
    }

    /** The module opened at City Hall, its terms accepted: the scan screen. */
    private fun AppRun.scanScreen(at: Pair<Double, Double> = CITY_HALL): RPMainActivity {
        val rp = ticketModule(at)
        rp.tap(EvR.id.terms_alert_agree_wrapper)
        settle()
        PlayServicesHost.setLocation(at.first, at.second)
        settle()
        return rp
    }

    private fun Activity.firstRow(list: Int): View = findViewById<RecyclerView>(list)!!.getChildAt(0)!!

    private fun dialogTexts(dialog: Dialog) = AppRun.views(dialog.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() }

    private companion object {
        val CITY_HALL = 32.0812 to 34.7812
        val CENTRAL = 32.8170 to 34.9990
    }
}
