package com.quanerex.app.jobs

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import co.evmetec.R
import com.quanerex.app.enter
import android.provider.Settings
import androidx.navigation.Navigation
import co.evmetec.activity.RPMainActivity
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.EvmeTecRestClient
import co.evmetec.network.request.QrRequest
import co.evmetec.network.request.TripRequest
import co.evmetec.utils.UiUtils
import com.quanerex.app.AppRun
import com.quanerex.app.tap
import com.quanerex.app.tapText
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.bl.transportation.IsraPassSdkWrapper
import com.quanerex.app.bl.transportation.RavPassCredentials
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ticket module's account screens and host queries, started by the app as it starts them. */
@RunWith(RobolectricTestRunner::class)
class TransitAccountJobsTest {

    @Test
    fun travelHistoryListsTheRideTheModuleBought() = AppRun().use { run ->
        val rp = run.scanScreenAt(CITY_HALL)
        ride()
        run.profileScreen(rp)
        rp.tap(R.id.travel_history_wrapper)
        run.settle()
        // the month's rides add up to the fare of the one ride (6.00 for 15 km and under), in the app's language
        assertTrue(AppRun.texts(rp).containsAll(listOf("Travel history", UiUtils.formatIlsAgorot(600)!!)))
    }

    @Test
    fun theModulesTermsAreAcceptedOnceAndTheScanScreenFollows() = AppRun().use { run ->
        val main = run.module().second
        assertEquals(true, needToSign(run))
        assertTrue(AppRun.texts(main).contains("Terms of service"))
        main.tap(R.id.terms_alert_agree_wrapper)
        run.settle()
        assertEquals(false, needToSign(run))
        assertTrue(AppRun.texts(main).contains("Create ticket"))
    }

    @Test
    fun profileShowsTheNameTheUserSavedAndRefusesABadEmail() = AppRun().use { run ->
        val main = run.scanScreenAt(CITY_HALL)
        val nav = Navigation.findNavController(main, R.id.nav_host_fragment)
        run.profileScreen(main)
        assertTrue(AppRun.texts(main).contains("User ID: EV000101"))
        main.tap(R.id.edit_profile)
        run.settle()
        main.enter(R.id.first_name_input, "Dana")
        main.enter(R.id.last_name_input, "Levi")
        main.enter(R.id.email_input, "dana@mail")
        main.tap(R.id.edit_profile_save_btn)
        run.settle()
        assertEquals(R.id.editProfileFragment, nav.currentDestination?.id)
        main.enter(R.id.email_input, "dana@mail.example")
        main.tap(R.id.edit_profile_save_btn)
        run.settle()
        assertEquals(R.id.profileFragment, nav.currentDestination?.id)
        assertTrue(AppRun.texts(main).contains("Dana Levi"))
    }

    @Test
    fun customerSupportDialsTheSupportNumber() = AppRun().use { run ->
        val support = run.scanScreenAt(CITY_HALL)
        run.profileScreen(support)
        support.tap(R.id.need_help_wrapper)
        run.settle()
        support.tap(R.id.phone_wrapper)
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0555550100", dial.dataString)
    }

    @Test
    fun hostQueriesAnswerFromTheUsersProfile() = AppRun().use { run ->
        run.module()
        val sdk = IsraPassSdk.getInstance()
        assertEquals(true, needToSign(run))
        sdk.setUserApprovedTos("4")!!.observeForever { }
        run.settle()
        assertEquals(false, needToSign(run))
        // no student profile: no renewal
        assertEquals(false, sdk.syncCheckStudentRenewal(3, 123456782))
    }

    @Test
    fun organiserInvitesAMemberWithAValidPhoneOnly() = AppRun().use { run ->
        val host = run.module().first
        IsraPassSdk.getInstance().goToFamilyOrganizerActivity(host)
        val family = run.next<Activity>()!!
        assertTrue(AppRun.texts(family).contains("No members yet"))
        family.tap(R.id.invite_new_member_action)
        run.settle()
        family.enter(R.id.invite_full_name_text_input_edit_text, "Noa Levi")
        family.enter(R.id.invite_full_phone_text_input_edit_text, "12")
        assertFalse(family.findViewById<View>(R.id.send_invitation_action)!!.isEnabled)
        family.enter(R.id.invite_full_phone_text_input_edit_text, "0527654321")
        family.tap(R.id.send_invitation_action)
        run.settle()
        family.onBackPressed()
        run.settle()
        family.onBackPressed()
        run.settle()
        // listed with the form's budget, and the empty state gone
        val texts = AppRun.texts(family)
        assertTrue(texts.containsAll(listOf("Noa Levi", UiUtils.formatIls(1000.0)!!)))
        assertFalse(texts.contains("No members yet"))
    }

    @Test
    fun invitationScreenJoinsTheInvitationSentToTheUser() = AppRun().use { run ->
        val (main, organiserId) = run.invitedMember()
        IsraPassSdk.getInstance().goToFamilyInvitation(main)
        val invitation = run.next<Activity>()!!
        assertTrue(AppRun.texts(invitation).containsAll(listOf("Hello Noa Levi", "Passenger $organiserId invited you to join a family pass")))
        invitation.tapText("Join")
        run.settle()
        assertTrue(invitation.isFinishing)
        IsraPassSdk.getInstance().goToFamilySubscription(main)
        val passes = run.next<Activity>()!!
        assertTrue(AppRun.texts(passes).containsAll(listOf("Noa Levi", UiUtils.formatIls(50.0)!!, "Leave group")))
    }

    @Test
    fun planTermsPdfIsDownloadedForTheViewer() = AppRun().use { run ->
        val main = run.partnerPlans()
        main.tapText("10 credits")
        run.settle()
        main.tapText("By buying you accept the terms of use")
        run.settle()
        val pdf = java.io.File(main.cacheDir, "pdfViewFragment.pdf").readText(Charsets.ISO_8859_1)
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("Terms of CityRide bikes"))
    }

    @Test
    fun marketplacePartnerPlanIsBoughtWithTheHostsCard() = AppRun().use { run ->
        val main = run.partnerPlans()
        val price = main.firstRow(R.id.partner_credit_plans_recycler).findViewById<TextView>(R.id.partner_credit_plan_price)!!.text.toString()
        main.tapText("10 credits")
        run.settle()
        main.tap(R.id.credit_plan_pay_button)
        run.settle()
        // the host's card, for the plan's price: the one its row shows
        assertTrue(AppRun.texts(main).containsAll(listOf(UiUtils.formatIlsAgorot(4000)!!, "**** 0000")))
        assertEquals(price, main.firstRow(R.id.payment_methods_recycler).findViewById<TextView>(R.id.amount)!!.text.toString())
        main.tap(R.id.pay_button)
        run.settle()
        val done = AppRun.texts(main)
        assertTrue(done.contains("Credits added") && done.any { it.startsWith("ORD-") })
    }

    /** The scan screen's marketplace card, then the bikes' partner plans. */
    private fun AppRun.partnerPlans(): RPMainActivity {
        val rp = scanScreenAt(CITY_HALL)
        rp.tap(R.id.marketplace_layout)
        settle()
        rp.tapText("Buy credit")
        settle()
        return rp
    }

    private fun needToSign(run: AppRun): Boolean? {
        var answer: Boolean? = null
        IsraPassSdk.getInstance().needToSignTosAsync { answer = it }
        run.settle()
        return answer
    }

    /** A bus ride bought by the module's own client: line 1 from Central Station to University Gate. */
    private fun ride() {
        val api = EvmeTecRestClient.getInstance().api!!
        api.getNextRide(TripRequest("1001", 0, QR, "21001", "21003", "2026-12-16")).execute()
        assertEquals(200, api.postBusTravel(QrRequest(QR)).execute().code())
    }

    private companion object {
        const val QR = "EVQR-BUS-3-4711"
        val CITY_HALL = 32.0812 to 34.7812
    }
}

/**
 * A registered user of [phone] (with the card that registration takes) opens the module as the app's transit screen does:
 * the credentials the app's server gives for the user's id number, then the wrapper's login.
 */
internal fun AppRun.module(phone: String = AppRun.PHONE): Pair<Activity, RPMainActivity> {
    val app = RuntimeEnvironment.getApplication() as BaseApplication
    // a device has its id from the start (the module sends it with every call)
    Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a1e0c3d9b7f2e41")
    val main = register(phone)
    var credentials: RavPassCredentials? = null
    app.transportationManager.updateRavPassPaymentDetails("123", "123456782", "", object : AsyncOperationListener<RavPassCredentials> {
        override fun onSuccess(data: RavPassCredentials) { credentials = data }
        override fun opErrorOccurred(opError: OpError) { println("CRED ERROR $opError") }
    })
    settle()
    IsraPassSdkWrapper(main).login(credentials!!, 1)
    settle()
    return main to opened<RPMainActivity>()
}
