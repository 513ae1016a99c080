package com.quanerex.app.jobs

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quanerex.app.screen.nointernet.NoInternetActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.webkit.WebView
import android.widget.TextView
import com.quanerex.app.common.widget.CPInputField
import com.quanerex.app.enter
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.screen.creditcardupdate.CreditCardUpdateActivity
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import com.quanerex.app.tap
import com.quanerex.app.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Account and other screens, from the main screen on. */
@RunWith(RobolectricTestRunner::class)
class OtherScreensJobsTest {

    @Test
    fun paymentCardFormChargesAPrepaidCardAndRefusesAnExpiredOne() = AppRun().use { run ->
        val screen = run.fromMenu<CreditCardUpdateActivity>(run.signedIn(), SideMenuItemType.PAYMENT_DETAILS)

        run.submitCard(screen, "Number=4580000000000000;Expiry=01/20;Name=Dana Levi")
        assertEquals("The card has expired", AppRun.dialogMessage())

        run.submitCard(screen, "Number=9000000000000001;Expiry=12/40;Name=Dana Levi")
        screen.tapRow("₪100")
        screen.tap(R.id.prepaidConfirmButton)
        run.settle()
        assertEquals("The prepaid card ending 0001 was charged with 100.0; the balance is 100.0", AppRun.dialogMessage())
        assertEquals(100.0, run.parking.customers.single().balance, 0.0)
        run.dialogTap(R.id.commonDialogButton1)
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    /** The server checks the card but gives no details and no second try: the user is told why, may try again, or leaves. */
    @Test
    fun paymentCardFormShowsWhyACardWithoutDetailsFails() = AppRun().use { run ->
        val screen = run.fromMenu<CreditCardUpdateActivity>(run.signedIn(), SideMenuItemType.PAYMENT_DETAILS)
        with(run.parking) { route("POST", "Payment/GetCreditCardDetails") { ok("Message" to "This card cannot pay here", "IsRecoverable" to false) } }

        run.submitCard(screen)
        assertEquals("This card cannot pay here", AppRun.dialogMessage())
        run.dialogTap(R.id.commonDialogButton1)
        run.submitCard(screen)
        assertEquals("This card cannot pay here", AppRun.dialogMessage())
        run.dialogTap(R.id.commonDialogButton2)
        assertTrue(screen.isFinishing)
        assertTrue(!run.parking.services.hasCard(run.parking.customers.single().id))
    }

    @Test
    fun notificationCentreListsTheServersNotificationsAndOpensOne() = AppRun().use { run ->
        val main = run.signedIn()
        run.parking.services.notify(run.parking.customers.single(), "Parking ended", "Car 1234567 in Tel Aviv: 12.5")
        val centre = run.fromMenu<Activity>(main, SideMenuItemType.NOTIFICATION_CENTER)
        assertTrue(AppRun.texts(centre).contains("Parking ended"))

        centre.tapRow("Parking ended")
        run.settle()
        val notification = run.next<Activity>()!!
        assertTrue(AppRun.texts(notification).containsAll(listOf("Parking ended", "Car 1234567 in Tel Aviv: 12.5")))
        notification.tapText("OK")
        assertTrue(notification.isFinishing)
    }

    @Test
    fun editProfileSavesTheNewNameAndKeepsAnEmptyOneFromTheServer() = AppRun().use { run ->
        val profile = run.fromMenu<Activity>(run.signedIn(), SideMenuItemType.MY_PROFILE)
        fun field(id: Int) = profile.findViewById<CPInputField>(id)!!.editText

        field(R.id.firstNameField).setText("")
        profile.tap(R.id.saveButton)
        run.settle()
        assertEquals("Dana", run.parking.customers.single().firstName)
        assertTrue(!profile.isFinishing)

        field(R.id.firstNameField).setText("Dina")
        field(R.id.cityField).setText("Haifa")
        profile.tap(R.id.saveButton)
        run.settle()
        assertEquals("Dina", run.parking.customers.single().firstName)
        assertEquals("Haifa", run.parking.customers.single().cityName)
        assertTrue(profile.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(profile).resultCode)
    }

    @Test
    fun legalInformationOpensThePageTheServerNames() = AppRun().use { run ->
        val legal = run.fromMenu<Activity>(run.signedIn(), SideMenuItemType.LEGAL)
        legal.tapRow("Terms")
        run.settle()
        val page = run.next<Activity>() ?: legal
        val web = AppRun.views(page.window.decorView).filterIsInstance<WebView>().first()
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.endsWith("/TAndC.html"))

        page.onBackPressed()
        run.settle()
        legal.tapRow(legal.getString(R.string.legal_information_car_wash))
        run.settle()
        val wash = AppRun.views((run.next<Activity>() ?: legal).window.decorView).filterIsInstance<WebView>().first { it.isShown }
        assertTrue(shadowOf(wash).lastLoadedUrl, shadowOf(wash).lastLoadedUrl.endsWith("/shtifomat_terms.html"))
    }

    @Test
    fun contactUsSendsTheMessageWithItsSubjectAndAsksForAMissingSubject() = AppRun().use { run ->
        val contact = run.fromMenu<Activity>(run.signedIn(), SideMenuItemType.SUPPORT_CONTACT_US)
        contact.enter(R.id.messageEditText, "The meter stopped twice")
        contact.tap(R.id.sendButton)
        run.settle()
        assertEquals(contact.getString(R.string.customer_support_subject_missing), AppRun.dialogMessage())
        assertTrue(run.parking.services.log.none { it.startsWith("Info/SendSupportRequest") })
        run.dialogTap(R.id.commonDialogButton1)

        contact.tap(R.id.subjectContainer)
        run.settle()
        dialogRow("Payment")
        run.settle()
        contact.tap(R.id.sendButton)
        run.settle()
        val sent = run.parking.services.log.single { it.startsWith("Info/SendSupportRequest") }
        assertTrue(sent, sent.contains("The meter stopped twice"))
    }

    @Test
    fun offlineScreenHoldsTheAppUntilTheNetworkIsBack() = AppRun().use { run ->
        val main = run.signedIn()
        run.leaveUnopened()
        val manager = main.getSystemService(ConnectivityManager::class.java)!!
        val network = manager.activeNetwork
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(manager).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance())
        main.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        run.settle()
        val offline = run.next<NoInternetActivity>()!!
        offline.onBackPressed()
        assertTrue(!offline.isFinishing)

        shadowOf(manager).setNetworkCapabilities(network, online)
        offline.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        run.settle()
        assertTrue(offline.isFinishing)
    }

    /** Taps the list row that shows [text]: its click listener, or else the touch listener of its list. */
    private fun Activity.tapRow(text: String) {
        val shown = AppRun.views(window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        val clickable = generateSequence(shown) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        if (clickable != null) return check(clickable.performClick())
        AppRun.touch(generateSequence(shown) { it.parent as? View }.first { it.parent is RecyclerView })
    }

    /** Taps the row of the dialog shown last that shows [text]. */
    private fun dialogRow(text: String) = AppRun.tapTextIn(ShadowDialog.getLatestDialog()!!.window!!.decorView, text)


}
