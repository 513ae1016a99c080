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

    @Test
    fun h15SeniorProfileDetailsAreFilledAndSentToTheAccount() = AppRun().use { run ->
        val rp = run.scanScreen()
        val discount = run.discountScreen(rp)
        discount.tap(EvR.id.submit_request_wrapper)
        run.settle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView!!
        popup.tapText("Senior")
        popup.findViewById<View>(EvR.id.select_profile_continue)!!.performClick()
        run.settle()
        val fields = AppRun.views(discount.window.decorView).filterIsInstance<android.widget.EditText>()
        assertEquals(listOf("First name", "Last name", "Date of birth"), fields.map { it.hint.toString() })
        fields[0].setText("Noa")
        fields[1].setText("Peretz")
        // no date of birth yet: the screen asks for it and stays
        discount.tap(EvR.id.continue_wrapper)
        run.settle()
        assertTrue(AppRun.texts(discount).contains("Please fill in Date of birth"))
        fields[2].performClick()
        val picker = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        picker.findViewById<android.widget.DatePicker>(EvR.id.datePicker)!!.updateDate(1950, 4, 20)
        picker.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        run.settle()
        discount.tap(EvR.id.continue_wrapper)
        run.settle()
        // a profile that asks no documents: the details go to the passenger's account, and the module starts afresh
        val restarted = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList().last()
        val fresh = run.start<RPMainActivity>(restarted)
        fresh.findNavController(EvR.id.nav_host_fragment).navigate(co.evmetec.fragment.ScanBarcodeFragmentDirections.toProfileFragment())
        run.settle()
        assertTrue(AppRun.texts(fresh).contains("Noa Peretz"))
    }

    /** The host opens the module's discount profiles screen. */
    private fun AppRun.discountScreen(host: Activity): RPMainActivity {
        IsraPassSdk.getInstance().openDiscountProfileScreen(host)
        val intents = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        return start(intents.last { it.hasExtra("intent_open_discount_screen") })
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

    /** Taps the row that shows [text]: the first view from the text up that takes a tap. */
    private fun View.tapText(text: String) {
        var v: View? = AppRun.views(this).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        while (v != null && !v.performClick()) v = v.parent as? View
        check(v != null)
    }

    private fun Activity.firstRow(list: Int): View = findViewById<RecyclerView>(list)!!.getChildAt(0)!!

    private fun dialogTexts(dialog: Dialog) = AppRun.views(dialog.window!!.decorView).mapNotNull { (it as? TextView)?.text?.toString() }

    private companion object {
        val CITY_HALL = 32.0812 to 34.7812
        val CENTRAL = 32.8170 to 34.9990
    }
}
