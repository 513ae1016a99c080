package com.quanerex.app.jobs

import android.Manifest.permission
import android.app.Activity
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import android.content.pm.PackageManager
import co.evmetec.R as EvR
import co.evmetec.activity.RPMainActivity
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.utils.UiUtils
import com.quanerex.app.AppRun
import com.quanerex.app.tap
import com.quanerex.app.tapText
import host.play.PlayServicesHost
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The ticket module's offers, profiles and family pass. */
@RunWith(RobolectricTestRunner::class)
class TransitProfileAndOffersJobsTest {

    @Test
    fun specialOfferBundleIsBoughtOnceAndRefusedTheSecondTime() = AppRun().use { run ->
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
        run.payFirstPlan(rp)
        assertEquals(EvR.id.partnerPaymentConfirmationSpecialOffer, nav.currentDestination?.id)
        assertTrue(AppRun.texts(rp).contains("30 days added"))

        // the same plan again: the server refuses it and the plan's dialog says why
        nav.popBackStack()
        run.settle()
        run.payFirstPlan(rp)
        assertTrue(AppRun.dialogTexts().contains("The plan was already bought"))
    }

    @Test
    fun seniorProfileDetailsAreFilledAndSentToTheAccount() = AppRun().use { run ->
        val rp = run.scanScreen()
        val discount = run.discountScreen(rp)
        // the passenger's general profile, valid for a year from joining
        val year = java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, 1) }
        val until = java.text.SimpleDateFormat("dd-MM-yyyy", java.util.Locale.US).format(year.time)
        assertTrue(AppRun.texts(discount).containsAll(listOf("General", "Valid until $until", "New profile request")))
        discount.tap(EvR.id.submit_request_wrapper)
        run.settle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView!!
        AppRun.tapTextIn(popup, "Senior")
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
        run.profileScreen(fresh)
        assertTrue(AppRun.texts(fresh).contains("Noa Peretz"))
    }

    @Test
    fun aScanWithoutLocationAsksForItAndGoesOnOnceGranted() = AppRun().use { run ->
        val main = run.signedIn()
        val app = RuntimeEnvironment.getApplication()
        // the app's user took the location back in the phone's settings; the fix the module last had (its singleton
        // outlives a test's application) is ten minutes old, which it takes for none
        IsraPassSdk.getInstance().updateLocation(Location("fused").apply { time = System.currentTimeMillis() - 600_000 })
        shadowOf(app).denyPermissions(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION)
        shadowOf(app).grantPermissions(permission.CAMERA)
        val rp = run.scanScreen(main)
        val nav = rp.findNavController(EvR.id.nav_host_fragment)
        run.scan(rp, BUS)
        assertEquals(EvR.id.locationPermissionFragment, nav.currentDestination?.id)
        assertTrue(AppRun.texts(rp).contains("Location access is needed to find your ride"))
        rp.tap(EvR.id.lets_start_wrapper)
        val asked = shadowOf(rp).lastRequestedPermission
        assertEquals(listOf(permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
        shadowOf(app).grantPermissions(permission.ACCESS_FINE_LOCATION, permission.ACCESS_COARSE_LOCATION)
        rp.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        run.settle()
        PlayServicesHost.setLocation(CITY_HALL.first, CITY_HALL.second)
        run.settle()
        // back at the scan screen with the fix the module now follows: the same code checks in
        assertEquals(EvR.id.scanBarcodeFragment, nav.currentDestination?.id)
        run.scan(rp, BUS)
        assertEquals(EvR.id.approveRideFragment, nav.currentDestination?.id)
    }

    @Test
    fun theMembersSubscriptionScreenShowsThePassItJoined() = AppRun().use { run ->
        val main = run.invitedMember().first
        IsraPassSdk.getInstance().goToFamilySubscription(main)
        val screen = run.next<Activity>()!!
        // the invitation waits on the member's screen; joined there, the pass follows with its balance
        screen.tapText("Join")
        run.settle()
        val texts = AppRun.texts(screen)
        assertTrue(texts.containsAll(listOf("Noa Levi", UiUtils.formatIls(50.0)!!, "Leave group")))
        assertFalse(texts.contains("Join"))
    }

    /** The module opened by the app's wrapper (for the app's screen [host], or a user signed in at City Hall), its terms accepted. */
    private fun AppRun.scanScreen(host: Activity? = null): RPMainActivity =
        if (host == null) scanScreenAt(CITY_HALL) else ticketModule(host = host).also { acceptTerms(it) }

    /** The first plan of the list, paid for on its sheet, whose card asks the price the plan's row shows. */
    private fun AppRun.payFirstPlan(rp: RPMainActivity) {
        val row = rp.firstRow(EvR.id.partner_credit_plans_recycler)
        val price = row.findViewById<TextView>(EvR.id.partner_credit_plan_price)!!.text.toString()
        row.performClick()
        settle()
        rp.tap(EvR.id.credit_plan_pay_button)
        settle()
        assertEquals(price, rp.firstRow(EvR.id.payment_methods_recycler).findViewById<TextView>(EvR.id.amount)!!.text.toString())
        rp.tap(EvR.id.pay_button)
        settle()
    }

    private companion object {
        val CITY_HALL = 32.0812 to 34.7812
        val CENTRAL = 32.8170 to 34.9990
        const val BUS = "50020815"
    }
}

/**
 * The app's user opened the module as the app does, with the credentials the app's server gave; an organiser
 * elsewhere had sent the user's phone an invitation to the family pass, with 50.00 to spend; with the organiser's passenger id.
 */
internal fun AppRun.invitedMember(): Pair<Activity, Int> {
    val organiser = passengerToken("0541112222")
    val organiserId = call(organiser, "GET", "services/coupons/subscriptions", null)
        .getAsJsonObject("data").getAsJsonObject("subscription").getAsJsonObject("organizer")["passenger_id"].asInt
    call(organiser, "POST", "services/coupons/subscription_members",
        """{"organizer_passenger_id": $organiserId, "phone": "0527654321", "name": "Noa Levi", "budget_amount": 5000, "member_type_id": 2}""")
    return module("0527654321").first to organiserId
}

/** A passenger's token at the module's server, as the module of another phone gets it. */
private fun passengerToken(account: String): String =
    call(null, "POST", "tokens", """{"external_account_id": "$account", "payment_method_external_id": "pm-$account", "payment_method_supports_direct_billing": true}""")
        .getAsJsonObject("data")["token"].asString

private fun call(token: String?, method: String, path: String, json: String?): com.google.gson.JsonObject {
    val body = json?.toRequestBody("application/json".toMediaType())
    val request = okhttp3.Request.Builder().url("https://api-test1.service.example/quanerex/$path").method(method, body)
        .header("Authorization", if (token == null) "Bearer YOUR_ISRAPASS_SDK_KEY" else "Token $token").header("X-EVMETEC-UID", "0f1e2d3c4b5a6978").build()
    okhttp3.OkHttpClient().newCall(request).execute().use { return com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject }
}
