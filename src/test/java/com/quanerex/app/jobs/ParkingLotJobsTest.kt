package com.quanerex.app.jobs

import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import air.com.cellogroup.common.AsyncOperationListener
import com.melveno.shared.car.CarParkingLotStatus
import com.melveno.shared.car.manager.CarManager
import com.quanerex.app.screen.parkinglotmessagingserviceconfirmation.ParkingLotMessagingServiceConfirmationActivity
import com.quanerex.app.screen.parkinglotpaymentconfirmation.ParkingLotPaymentConfirmationActivity
import com.quanerex.app.screen.splash.SplashActivity
import com.quanerex.app.base.BaseApplication
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.enter
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.parkinglotpayment.ParkingLotPaymentActivity
import com.quanerex.app.tap
import host.play.PlayServicesHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ParkingApi
import java.util.Calendar

/** The app's car manager (the one its managers share). */
fun carManager(): CarManager {
    val starter = (RuntimeEnvironment.getApplication() as BaseApplication).starterManager
    return starter.javaClass.getDeclaredField("carManager").apply { isAccessible = true }.get(starter) as CarManager
}

/** A push message for the user reaches the app; the user opens its notification, which starts the app's splash. */
fun AppRun.openPush(screen: String, reference: String, title: String) {
    val app = RuntimeEnvironment.getApplication()
    PlayServicesHost.receivePush(mapOf("NotificationID" to "7", "AppPushScreen" to screen, "ContentType" to "0",
        "CustomerID" to parking.customers.first().id.toString(), "PageContent" to title,
        "PageActionButton" to """{"Text":"Open","ActionType":2}""", "Reference" to reference,
        "NotificationMessage" to """{"Title":"$title","Message":"$title"}"""))
    val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .last { it.extras.getCharSequence(Notification.EXTRA_TITLE) == title }
    start<Activity>(shadowOf(shown.contentIntent).savedIntent)
}

/** Taps the view [id] inside the view [within] of the screen. */
fun Activity.tapIn(within: Int, id: Int) = check(findViewById<View>(within)!!.findViewById<View>(id)!!.performClick())

@RunWith(RobolectricTestRunner::class)
class ParkingLotJobsTest {

    /** A ticket printed at the gate an hour ago: its code ends with the time, HHmm. */
    private fun ticket(prefix: String) = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -1) }
        .let { prefix + "%02d%02d".format(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }

    /** The lot the user stands next to is offered; "other lot" lists all of them, and the search narrows the list. */
    @Test
    fun nearbyLotIsOfferedAndOthersCanBeSearched() = AppRun().use { run ->
        val main = run.signedIn() as MainActivity
        PlayServicesHost.setLocation(32.0965, 34.7745)
        main.paymentSelected()
        val pay = run.opened<ParkingLotPaymentActivity>()
        assertEquals("Harbour lot", pay.findViewById<View>(R.id.nearbySingleContainer)!!.findViewById<TextView>(R.id.parkingLot)!!.text)

        pay.tapIn(R.id.nearbySingleContainer, R.id.otherParkingLotButton)
        run.settle()
        val list = pay.findViewById<RecyclerView>(R.id.parkingLotsRecyclerView)!!
        assertEquals(2, list.adapter!!.itemCount)
        pay.enter(R.id.searchEditText, "haifa")
        run.settle()
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** The located lot takes a typed ticket code; an empty code sends nothing, a code is paid and the server books it. */
    @Test
    fun ticketCodeIsPaidAtTheLot() = AppRun().use { run ->
        val main = run.signedIn() as MainActivity
        PlayServicesHost.setLocation(32.0965, 34.7745)
        main.paymentSelected()
        val pay = run.opened<ParkingLotPaymentActivity>()
        pay.tapIn(R.id.nearbySingleContainer, R.id.confirmPaymentForParkingLotButton)
        run.settle()
        assertEquals("Harbour lot", pay.findViewById<TextView>(R.id.parkingLotName)!!.text)

        pay.tap(R.id.confirmationButton)
        run.settle()
        val code = ticket("T-")
        pay.enter(R.id.codeEditText, code)
        pay.tap(R.id.confirmationButton)
        run.settle()

        val me = run.parking.customers.single()
        assertEquals(listOf("ticket $code"), me.charges.map { it.comment })
        assertTrue(AppRun.dialogTexts().any { it.startsWith("Paid ${me.charges.single().amount} for the ticket at Harbour lot") })
        run.dialogTap(R.id.commonDialogButton1)
        assertTrue(pay.isFinishing)
    }

    /** The lot service is turned on for the car; the link in the SMS that follows opens the confirmation, and confirming turns it on at the server. */
    @Test
    fun lotMessagingIsConfirmedFromTheLink() = AppRun().use { run ->
        run.signedIn()
        carManager().enableParkingLotMessageForCar(AppRun.CAR, true, object : AsyncOperationListener<CarParkingLotStatus> {
            override fun onSuccess(data: CarParkingLotStatus) {}
            override fun opErrorOccurred(opError: OpError) {}
        })
        run.settle()
        val car = run.parking.customers.single().car(AppRun.CAR)!!
        assertEquals(-1, car.services["lot"])
        val token = run.parking.outbox.last().second.substringAfterLast(' ')

        run.start<SplashActivity>(Intent(Intent.ACTION_VIEW, Uri.parse("quanerex://parkinglotmessagingconfirmation?token=$token"),
            RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        val confirm = run.opened<ParkingLotMessagingServiceConfirmationActivity>()
        assertEquals("Let parking lots charge this account for car ${AppRun.CAR}?", confirm.findViewById<TextView>(R.id.description)!!.text)
        confirm.tap(R.id.confirmationButton)
        run.settle()

        assertEquals(1, car.services["lot"])
        run.dialogTap(R.id.commonDialogButton1)
        assertTrue(confirm.isFinishing)
    }

    /**
     * The car enters a lot; the push opens the payment, the user pays, is first asked for a card, adds it, and the lot is paid.
     * With one account there is no second button; once the phone also has a business account, the second button pays with it.
     */
    @Test
    fun lotPaymentFromThePushAddsACardAndPays() = AppRun().use { run ->
        run.signedIn()
        run.parking.customers.single().car(AppRun.CAR)!!.services["lot"] = 1
        val token = run.parking.services.lotEntry(101, AppRun.CAR)!!

        run.openPush("parkinglot", token, "Harbour lot")
        val pay = run.opened<ParkingLotPaymentConfirmationActivity>()
        assertTrue(AppRun.texts(pay).contains("Harbour lot"))
        assertFalse(pay.findViewById<View>(R.id.secondaryButton)!!.isShown)
        pay.tap(R.id.primaryButton)
        run.settle()
        assertEquals(listOf("Add a payment method first"), AppRun.dialogTexts().filter { it.startsWith("Add") })
        run.dialogTap(R.id.commonDialogButton1)
        val card = run.next<Activity>()!!
        run.submitCard(card)
        run.dialogTap(R.id.commonDialogButton1)
        run.returnResult(card, pay)

        val paid = run.parking.customers.single().charges.single()
        assertEquals("Harbour lot", paid.location)
        assertTrue(AppRun.dialogTexts().toString(), AppRun.dialogTexts().contains("Paid ${paid.amount} at Harbour lot"))

        val me = run.parking.customers.single()
        val business = run.parking.Customer(run.parking.nextId(), me.phone, ParkingApi.TYPE_BUSINESS, 1)
            .apply { businessName = "Levi Deliveries"; run.parking.customers.add(this) }
        run.openPush("parkinglot", run.parking.services.lotEntry(101, AppRun.CAR)!!, "Harbour lot")
        val next = run.opened<ParkingLotPaymentConfirmationActivity>()
        assertEquals("Pay with Levi Deliveries", next.findViewById<TextView>(R.id.secondaryButton)!!.text.toString())
        next.tap(R.id.secondaryButton)
        run.settle()
        assertEquals(1, me.charges.size)
        assertEquals("Harbour lot", business.charges.single().location)
    }
}
