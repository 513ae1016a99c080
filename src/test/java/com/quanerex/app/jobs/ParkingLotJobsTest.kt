package com.quanerex.app.jobs

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.helper.CountryHelper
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
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The activity of type [T] that the app started last (others it started meanwhile, such as prompts, stay unopened). */
inline fun <reified T : Activity> AppRun.opened(): T {
    val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
    return start(started.last { it.component?.className == T::class.java.name })
}

/**
 * [AppRun.signedIn], once the app has reached the server: the first call of a run can take longer than
 * settle() waits (it returns while no request is in flight yet), so one phone check goes ahead and is awaited.
 */
fun AppRun.signedInOnceReached(): Activity {
    val app = RuntimeEnvironment.getApplication() as BaseApplication
    app.accountManager.validatePhoneNumber(AppRun.PHONE, CountryHelper.getCounties(app).first { it.phoneCode == "972" },
        object : EmptyOperation {
            override fun onSuccess(data: Unit) {}
            override fun opErrorOccurred(opError: OpError) {}
        })
    val end = System.currentTimeMillis() + 20_000
    while (parking.outbox.isEmpty() && System.currentTimeMillis() < end) settle(200)
    return signedIn()
}

/** Taps the view [id] inside the view [within] of the screen. */
fun Activity.tapIn(within: Int, id: Int) = check(findViewById<View>(within)!!.findViewById<View>(id)!!.performClick())

/** The texts of the last dialog shown. */
fun dialogTexts(): List<String> = AppRun.views(ShadowDialog.getLatestDialog().window!!.decorView)
    .filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

@RunWith(RobolectricTestRunner::class)
class ParkingLotJobsTest {

    /** A ticket printed at the gate an hour ago: its code ends with the time, HHmm. */
    private fun ticket(prefix: String) = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, -1) }
        .let { prefix + "%02d%02d".format(it.get(Calendar.HOUR_OF_DAY), it.get(Calendar.MINUTE)) }

    /** D3: the lot the user stands next to is offered; "other lot" lists all of them, and the search narrows the list. */
    @Test
    fun nearbyLotIsOfferedAndOthersCanBeSearched() = AppRun().use { run ->
        val main = run.signedInOnceReached() as MainActivity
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

    /** D2: the located lot takes a typed ticket code; an empty code sends nothing, a code is paid and the server books it. */
    @Test
    fun ticketCodeIsPaidAtTheLot() = AppRun().use { run ->
        val main = run.signedInOnceReached() as MainActivity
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
        assertTrue(dialogTexts().any { it.startsWith("Paid ${me.charges.single().amount} for the ticket at Harbour lot") })
        run.dialogTap(R.id.commonDialogButton1)
        assertTrue(pay.isFinishing)
    }
}
