package com.quanerex.app.jobs

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.server.api.error.OpError
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.helper.CountryHelper
import com.quanerex.app.screen.flattire.FlatTireActivity
import com.quanerex.app.screen.main.manager.maplayers.MainMapLayerType
import com.quanerex.app.screen.main.manager.maplayers.MapLayerItem
import com.quanerex.app.screen.upsell.UpsellActivity
import com.quanerex.app.tap
import com.quanerex.app.tapText
import host.play.PlayServicesHost
import host.play.ShadowGoogleMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter.from

@RunWith(RobolectricTestRunner::class)
class MainMapSessionsJobsTest {

    /** A car that entered a lot and a car parked in the street are listed in their tabs' session sheets. */
    @Test
    fun activeOnStreetAndParkingLotSessionsAreListed() = AppRun().use { run ->
        val main = run.main()
        run.parking.customers.single().car(AppRun.CAR)!!.services["lot"] = 1
        run.parking.services.lotEntry(101, AppRun.CAR)!!
        run.addCard(main) // the screen syncs its data when the card screen returns
        PlayServicesHost.setLocation(HAIFA_CENTER.first, HAIFA_CENTER.second)
        run.settle()
        main.tap(R.id.startParkingButton)
        run.settle()
        run.dialogTap(R.id.okButton)
        run.dialogTap(R.id.commonDialogButton1)

        main.tap(R.id.mainOnStreetActiveParkingAllSessionsWrapper)
        run.settle()
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("12-345-67", "Haifa - Center")))
        ShadowDialog.getLatestDialog()!!.dismiss()
        run.tapShown(main, "Parking lots")
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("1 parking lot session"))
        main.tap(R.id.mainActiveOffStreetParkingSessionView)
        run.settle()
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("12-345-67", "Tap to pay")))
    }

    /** By a lot the lots tab's pay button is badged; the tab lists the lots nearest first, with their statuses and the member discount. */
    @Test
    fun lotsTabListsTheNearestLotWithItsStatusAndDiscount() = AppRun().use { run ->
        val main = run.main()
        PlayServicesHost.setLocation(32.0962, 34.7742) // at the Harbour lot's gate
        run.settle()
        run.tapShown(main, "Parking lots")

        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.payButtonBadge)!!.visibility)
        val rows = rows(main.findViewById(R.id.parkingLotsRecyclerView)!!)
        assertEquals(listOf("Harbour lot", "Central station lot"), rows.map { r -> r.first { it.endsWith(" lot") } })
        assertTrue(rows[0].toString(), rows[0].containsAll(listOf("Available", "10% off", "Members save at lots. See the terms", "0.0 km")))
        assertFalse(rows[1].contains("10% off"))
    }

    /** The layers panel turns on scooters, car wash and EV charging beside the default layers; a tapped marker's card tells of it; flat tyre without its service goes to its screen. */
    @Test
    fun mapLayersShowTheirItemsAndATappedOneIsDescribed() = AppRun().use { run ->
        val main = run.main()
        PlayServicesHost.setLocation(32.0962, 34.7742)
        run.settle()
        main.tap(R.id.mainLayersButton)
        for (id in listOf(R.id.scootersButton, R.id.carWashButton, R.id.evChargeButton)) main.tap(id)
        run.settle()
        val map = Shadow.extract<ShadowGoogleMap>(map(main))
        val items = map.markers.mapNotNull { it.tag as? MapLayerItem }
        assertTrue(items.map { it.type }.containsAll(listOf(MainMapLayerType.PARKING_LOTS, MainMapLayerType.SCOOTERS, MainMapLayerType.CAR_WASH, MainMapLayerType.EV_CHARGE)))

        for ((type, id, shown) in listOf(Triple(MainMapLayerType.CAR_WASH, "1", "Bubbles north"), Triple(MainMapLayerType.EV_CHARGE, "1", "Charge north"),
            Triple(MainMapLayerType.SCOOTERS, "s-1", "s-1"), Triple(MainMapLayerType.PARKING_LOTS, "101", "Harbour lot"))) {
            map.clickMarker(map.markers.first { (it.tag as? MapLayerItem)?.let { i -> i.type == type && i.id == id } == true })
            run.settle()
            val card = AppRun.views(main.findViewById<View>(R.id.mainMapLayersView)!!).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
            assertTrue(card.toString(), card.contains(shown))
        }
        main.tap(R.id.flatTireButton)
        assertEquals(FlatTireActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    /** The centre button opens the services panel; each entry opens its service's screen (Rav-Kav asks for NFC, which this device lacks). */
    @Test
    fun servicesPanelOpensEachServiceScreen() = AppRun().use { run ->
        val main = run.main()
        main.tap(R.id.centerTabButton)
        run.settle()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val opened = listOf("Public transport", "Rav-Kav", "SOS", "Insurance", "Toll roads", "Flat tire", "Car wash", "Invite friends").map { title ->
            run.tapShown(main, title)
            app.nextStartedActivity?.component?.className?.substringAfterLast('.') ?: dialogTexts().joinToString()
        }
        assertEquals(listOf("RavPassActivity", "OK, Cancel, This phone cannot read cards (no NFC).", "RoadServicesActivity", "PhoenixActivity",
            "TollRoadsActivity", "FlatTireActivity", "CarWashActivity", "PassItOnActivity"), opened)
    }

    /** Without the auto-stop service its indication offers Premium; once the user takes the plan that has it, the indication opens the smart-park sheet. */
    @Test
    fun autoStopIndicationOffersThePlanAndThenOpensTheSmartParkSheet() = AppRun().use { run ->
        val main = run.main()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        main.tap(R.id.serviceIndicationMainLayout)
        assertEquals(UpsellActivity::class.java.name, app.nextStartedActivity.component!!.className)

        run.addCard(main, "Take Plus")
        assertEquals("Plus", run.parking.services.planName(run.parking.customers.single().id))
        main.tap(R.id.serviceIndicationMainLayout)
        run.settle()
        // the plan brings the service; the sheet lists what the phone still has to allow
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Permissions missing", "Activity: allow physical activity", "Location: allow all the time")))
    }

    /** The texts each row of [list] shows, as its adapter binds them (the screen's placeholder layouts leave the list no height to draw in). */
    private fun rows(list: RecyclerView): List<List<String>> {
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return (0 until adapter.itemCount).map { i ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
            AppRun.views(row).filterIsInstance<TextView>().filter { v ->
                generateSequence<View>(v) { it.parent as? View }.takeWhile { it !== row.parent }.all { it.visibility == View.VISIBLE }
            }.map { it.text.toString() }.filter { it.isNotBlank() }
        }
    }

    /** Taps the shown view of [activity] that shows [text] (or its nearest clickable parent). */
    private fun AppRun.tapShown(activity: Activity, text: String) {
        var view: View? = AppRun.views(activity.window.decorView).first { it.isShown && (it as? TextView)?.text?.toString() == text }
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        check(view!!.performClick())
        settle()
    }

    /** signedIn, once the app's first connection to the server is up (as MainMapJobsTest). */
    private fun AppRun.main(): Activity {
        val real = System.currentTimeMillis()
        val wednesday = java.util.Calendar.getInstance().apply { set(2026, 11, 16, 10, 0, 0) }.timeInMillis
        parking.clock = { wednesday + System.currentTimeMillis() - real }
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.accountManager.validatePhoneNumber(AppRun.PHONE, CountryHelper.getCountries(app).first { it.phoneCode == "972" },
            object : EmptyOperation {
                override fun onSuccess(data: Unit) {}
                override fun opErrorOccurred(opError: OpError) {}
            })
        while (parking.outbox.isEmpty()) settle(200)
        return signedIn().also { while (shadowOf(app).nextStartedActivity != null) Unit }
    }

    /** The user adds a payment card from the main screen's message bar (as MainMapJobsTest), then takes [plan] or stays on Basic. */
    private fun AppRun.addCard(main: Activity, plan: String = "Stay on Basic") {
        main.tap(R.id.mainNotificationsView)
        settle()
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main)
        val card = next<Activity>()!!
        submitPage(card, "https://static.example/CreditCardUpdate.html?data=" + Uri.encode("Number=${AppRun.CARD};Expiry=12/40;Name=Dana Levi"))
        dialogTap(R.id.commonDialogButton1)
        val plans = next<Activity>()!!
        plans.tapText(plan)
        settle()
        if (!plans.isFinishing) dialogTap(R.id.commonDialogButton1) // the bought plan's confirmation
        returnResult(plans, card)
        returnResult(card, main)
        // back in front as on a device (Instrumentation's callActivityOnResume leaves its fragments paused)
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, main, "performResume", from(Boolean::class.javaPrimitiveType, false), from(String::class.java, "resume"))
        settle()
    }

    private fun map(activity: Activity): GoogleMap {
        var map: GoogleMap? = null
        AppRun.views(activity.window.decorView).filterIsInstance<MapView>().first().getMapAsync { map = it }
        shadowOf(Looper.getMainLooper()).idle()
        return map!!
    }

    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.let { d ->
        AppRun.views(d.window!!.decorView).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }
    } ?: emptyList()

    companion object {
        val HAIFA_CENTER = 32.8150 to 34.9980
    }
}
