package com.quanerex.app.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.quanerex.app.screen.parkingtariffs.ParkingTariffsActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.tap
import com.quanerex.app.tapText
import host.play.PlayServicesHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** [AppRun.signedIn] on a Wednesday at 10:00 by the server's clock (inside the zones' tariff hours). */
fun AppRun.mainInTariffHours(): Activity {
    val real = System.currentTimeMillis()
    val wednesday = java.util.Calendar.getInstance().apply { set(2026, 11, 16, 10, 0, 0) }.timeInMillis
    parking.clock = { wednesday + System.currentTimeMillis() - real }
    // the first start also offers the smart-park wizard; that is not these jobs' screen
    return signedIn().also { leaveUnopened() }
}

@RunWith(RobolectricTestRunner::class)
class MainMapJobsTest {

    @Test
    fun userIsShownOnTheMapAndTheCityAndZoneAreFound() = AppRun().use { run ->
        val main = run.mainInTariffHours()
        PlayServicesHost.setLocation(HAIFA_CENTER.first, HAIFA_CENTER.second)
        run.settle()

        assertTrue(AppRun.texts(main).any { it.startsWith("Haifa") && it.endsWith("Center") })
        val camera = AppRun.map(main).cameraPosition.target
        assertEquals(HAIFA_CENTER.first, camera.latitude, 0.001)
        assertEquals(HAIFA_CENTER.second, camera.longitude, 0.001)
    }

    @Test
    fun messageBarTakesTheUserToAddAPaymentCard() = AppRun().use { run ->
        val main = run.payingMain()

        assertTrue(run.parking.services.hasCard(run.parking.customers.single().id))
        assertFalse(AppRun.texts(main).contains("Add a payment method"))
    }

    @Test
    fun streetParkingStartsForTheCarInTheFoundZoneWithItsComment() = AppRun().use { run ->
        val main = run.payingMain()
        PlayServicesHost.setLocation(HAIFA_CENTER.first, HAIFA_CENTER.second)
        run.settle()
        main.tap(R.id.startParkingButton)
        run.settle()
        ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.commentEditText)!!.text = "Near the gate"
        run.dialogTap(R.id.okButton)
        assertTrue(AppRun.dialogTexts().contains("Start parking car 1234567 in Haifa, Center?"))
        run.dialogTap(R.id.commonDialogButton1)

        val session = run.parking.sessions.single()
        assertEquals(listOf<Any?>("1234567", 2L, 21L, "Near the gate", null), listOf(session.car, session.cityId, session.zoneId, session.comment, session.closedAt))
        assertTrue(AppRun.texts(main).contains("Tap to stop parking"))
    }

    @Test
    fun parkingIsExtendedFromTheActiveParkingView() = AppRun().use { run ->
        // a car outside the account, picked as a temporary car and parked once the account confirmed it
        val main = run.payingMain()
        PlayServicesHost.setLocation(HAIFA_CENTER.first, HAIFA_CENTER.second)
        run.settle()
        main.tap(R.id.carSelectionLayout)
        run.settle()
        run.dialogTap(R.id.edit_car_list_add_temp_car)
        ShadowDialog.getLatestDialog()!!.findViewById<TextView>(R.id.bottomSheetInputEditText)!!.text = "7654321"
        run.dialogTap(R.id.bottomSheetInputOkButton)
        main.tap(R.id.startParkingButton)
        run.settle()
        run.dialogTap(R.id.okButton)
        run.dialogTap(R.id.commonDialogButton1)
        assertEquals("Car 7654321 is not in your account. Park it anyway?", AppRun.dialogMessage())
        run.dialogTap(R.id.commonDialogButton1)
        assertTrue(AppRun.texts(main).contains("Tap to stop parking"))

        main.tap(R.id.mainOnStreetActiveParkingExtensionWrapper)
        run.settle()
        assertTrue(AppRun.dialogTexts().contains("Extend this parking?"))
        run.dialogTap(R.id.commonDialogButton1)

        // the app extends by closing the running session and starting the next one for the car and zone
        val (ended, next) = run.parking.sessions
        assertTrue(ended.closedAt != null && next.closedAt == null)
        assertEquals(listOf<Any?>("7654321", 2L, 21L), listOf(next.car, next.cityId, next.zoneId))
        // it runs on to the city tariff's end, later than the stopped one
        assertEquals("16-12-2026 18:00:00", run.parking.sessionDto(next)["DateOut"])
        assertTrue(AppRun.texts(main).containsAll(listOf("Tap to stop parking", "76-543-21")))
    }

    @Test
    fun stoppedParkingShowsItsSummary() = AppRun().use { run ->
        val main = run.parked()
        main.tap(R.id.activeParkingStopParkingButton)
        run.settle()
        assertTrue(AppRun.dialogTexts().contains("Stop the parking now?"))
        run.dialogTap(R.id.commonDialogButton1)

        val session = run.parking.sessions.single()
        assertTrue(session.closedAt != null)
        assertTrue(AppRun.texts(main).containsAll(listOf("₪%.2f".format(java.util.Locale.ROOT, session.amount), "Haifa - Center")))
    }

    @Test
    fun streetParkingTariffsArePickedByCityAndZone() = AppRun().use { run ->
        val main = run.mainInTariffHours()
        // the side menu's TARIFFS item starts this intent (MainActivityNavigator.startTariffsActivity)
        val tariffs = run.start<Activity>(ParkingTariffsActivity.getStartIntent(main))
        run.tapIn(tariffs.window.decorView, "Tel Aviv")
        run.tapIn(tariffs.window.decorView, "North")

        assertTrue(AppRun.texts(tariffs).containsAll(listOf("Tel Aviv - North", "Blue and white", "₪6", "₪40", "08:00 - 21:00", "08:00 - 14:00")))
    }

    @Test
    fun destinationIsPickedByCityAndZoneInsteadOfTheFoundOne() = AppRun().use { run ->
        val main = run.mainInTariffHours()
        PlayServicesHost.setLocation(HAIFA_CENTER.first, HAIFA_CENTER.second)
        run.settle()
        main.tap(R.id.zoneSelectionLayout)
        run.settle()
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        run.tapIn(sheet, "Tel Aviv")
        run.tapIn(sheet, "North")

        assertTrue(AppRun.texts(main).any { it.startsWith("Tel Aviv") && it.endsWith("North") })
    }

    /** Taps the row of [root] that shows [text]. */
    private fun AppRun.tapIn(root: View, text: String) {
        AppRun.tapTextIn(root, text)
        settle()
    }

    /** A paying user parked in Haifa, Center. */
    private fun AppRun.parked(): Activity {
        val main = payingMain()
        PlayServicesHost.setLocation(HAIFA_CENTER.first, HAIFA_CENTER.second)
        settle()
        main.tap(R.id.startParkingButton)
        settle()
        dialogTap(R.id.okButton)
        dialogTap(R.id.commonDialogButton1)
        return main
    }

    /** The main screen of a user who added a payment card from its message bar. */
    private fun AppRun.payingMain(): Activity {
        val main = mainInTariffHours()
        assertTrue(AppRun.texts(main).contains("Add a payment method"))
        main.tap(R.id.mainNotificationsView)
        settle()
        val card = openChild(main)
        submitCard(card)
        dialogTap(R.id.commonDialogButton1)
        val plan = next<Activity>()!!
        plan.tapText("Stay on Basic")
        settle()
        returnResult(plan, card)
        backTo(card, main)
        return main
    }

    /** The screen [parent] started, in front of it ([parent] pauses as on a device). */
    private fun AppRun.openChild(parent: Activity): Activity {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(parent)
        return next()!!
    }

    /** [child] has finished: its result reaches [parent], which comes back to the front. */
    private fun AppRun.backTo(child: Activity, parent: Activity) {
        returnResult(child, parent)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(parent)
        settle()
    }

    companion object {
        val HAIFA_CENTER = 32.8150 to 34.9980
    }
}
