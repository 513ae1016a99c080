package com.quanerex.app.jobs

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melveno.shared.appscreen.AppScreen
import com.quanerex.app.AppRun
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.screen.carwash.CarWashActivity
import com.quanerex.app.tap
import com.quanerex.app.screen.phoenix.PhoenixActivity
import com.google.android.gms.maps.model.LatLng
import com.quanerex.app.screen.evcharge.EvChargeActivity
import host.play.ShadowGoogleMap
import org.robolectric.shadow.api.Shadow
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.screen.roadservices.RoadServicesActivity
import com.quanerex.app.screen.tollroads.TollRoadsActivity
import com.quanerex.app.enter
import com.quanerex.app.screen.flattire.FlatTireActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CarServicesJobsTest {

    @Test
    fun carWashJoinsTheCarWithItsType() = AppRun().use { run ->
        val main = run.register() as BaseActivity
        val wash = run.open<CarWashActivity>(main, AppScreen.CAR_WASH)
        wash.tap(R.id.hearMoreButton)
        run.settle()
        tapRow(wash, 0)
        run.settle()
        wash.tap(R.id.actionButton) // no type chosen yet: the type images shake, nothing is sent
        run.settle()
        assertEquals(null, run.parking.customers.single().cars.single().services["wash"])
        wash.tap(R.id.suvContainer)
        wash.tap(R.id.actionButton)
        run.settle()
        val car = run.parking.customers.single().cars.single()
        assertEquals(2, car.services["wash"])
        assertEquals(2, car.services["washType"])
        assertTrue(AppRun.texts(wash).toString(), wash.findViewById<android.view.View>(R.id.successContainer)!!.isShown)
    }

    @Test
    fun carWashStationsAreFoundAndCalled() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        val wash = run.open<CarWashActivity>(main, AppScreen.CAR_WASH)
        wash.tap(R.id.hearMoreButton)
        run.settle()
        wash.tap(R.id.findStationsButton)
        run.settle()
        assertTrue(AppRun.texts(wash).toString(), AppRun.texts(wash).containsAll(listOf("Bubbles north", "Bubbles bay")))
        wash.tap(R.id.searchButton)
        wash.enter(R.id.searchEditText, "bay")
        run.settle()
        assertTrue("Bubbles north" !in AppRun.texts(wash))
        tapRow(wash, 0)
        run.settle()
        wash.tap(R.id.dialButton)
        assertEquals("tel:0400000004", shadowOf(wash.application).nextStartedActivity.data.toString())
    }

    @Test
    fun carWashHistoryShowsTheMonthsWashes() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        run.parking.customers.single().cars.single().services["wash"] = 2
        assertTrue(run.parking.services.carWash(AppRun.CAR, 2))
        val wash = run.open<CarWashActivity>(main, AppScreen.CAR_WASH)
        wash.tap(R.id.hearMoreButton)
        run.settle()
        wash.tap(R.id.transactions)
        run.settle()
        assertTrue(AppRun.texts(wash).toString(), AppRun.texts(wash).any { "Bubbles bay" in it })
    }

    @Test
    fun flatTyreJoinsTheCar() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        run.parking.customers.single().settings["FlatTireService"] = true
        refreshServices(run, main)
        val tyre = run.open<FlatTireActivity>(main, AppScreen.FLAT_TIRE)
        tapRow(tyre, 0)
        run.settle()
        assertTrue(AppRun.texts(tyre).toString(), AppRun.texts(tyre).any { "Private cars only" in it })
        tyre.tap(R.id.joinButton)
        run.settle()
        assertEquals(1, run.parking.customers.single().cars.single().services["tyre"])
        tyre.onBackPressed()
        run.settle()
        tyre.tap(R.id.stationsButton)
        run.settle()
        assertTrue(AppRun.texts(tyre).toString(), AppRun.texts(tyre).containsAll(listOf("Tyre fix north", "Tyre fix bay")))
    }

    @Test
    fun roadAssistanceCallsRescueAndLeavesForTheCar() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        run.parking.customers.single().cars.single().services["road"] = 1
        refreshServices(run, main)
        val road = run.open<RoadServicesActivity>(main, AppScreen.ROAD_SERVICES)
        tapRow(road, 0)
        run.settle()
        road.tap(R.id.dialButton)
        assertEquals("tel:" + run.parking.data["RescueContactNumber"].asString, shadowOf(main.application).nextStartedActivity.data.toString())
        road.tap(R.id.disconnectText)
        run.dialogTap(R.id.commonDialogButton1)
        assertEquals(0, run.parking.customers.single().cars.single().services["road"])
    }

    @Test
    fun tollRoadsJoinTheCar() = AppRun().use { run ->
        val main = run.register() as BaseActivity
        val toll = run.open<TollRoadsActivity>(main, AppScreen.TOLL_ROADS)
        toll.tap(R.id.tollRoadsWelcomeEnterButton)
        run.settle()
        tapRow(toll, 0)
        run.settle()
        AppRun.tapTextIn(toll.window.decorView, toll.getString(R.string.button_toll_roads_edit_vehicle_join_button))
        run.settle()
        assertEquals(1, run.parking.customers.single().cars.single().services["toll"])
        assertTrue(AppRun.texts(toll).toString(), AppRun.texts(toll).contains(toll.getString(R.string.toll_roads_edit_vehicle_joined_message)))
    }

    @Test
    fun evStationDetailsFromTheMainMap() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        val map = mapOf(main)
        map.dragCameraTo(LatLng(32.09, 34.78))
        run.settle()
        main.tap(R.id.mainLayersButton)
        main.tap(R.id.evChargeButton)
        run.settle()
        val marker = map.markers.minBy { Math.abs(it.position.latitude - 32.0975) + Math.abs(it.position.longitude - 34.7745) }

        map.clickMarker(marker)
        run.settle()
        run.leaveUnopened()
        main.tap(R.id.moreInfButton)
        val station = run.start<EvChargeActivity>(shadowOf(main.application).nextStartedActivity)
        assertTrue(AppRun.texts(station).toString(), AppRun.texts(station).containsAll(listOf("Charge north")))
    }

    @Test
    fun insuranceQuoteForTheCar() = AppRun().use { run ->
        val main = run.signedIn() as BaseActivity
        val quote = run.open<PhoenixActivity>(main, AppScreen.PHOENIX_CREATE_PROFILE)
        quote.tap(R.id.phoenixProfileMaleButton)
        quote.tap(R.id.phoenixProfileNextButton) // no age chosen yet: nothing is sent
        run.settle()
        assertTrue(run.parking.services.quotes.isEmpty())
        quote.findViewById<android.widget.Spinner>(R.id.phoenixProfileAgeSpinner)!!.setSelection(9) // 30
        run.settle()
        quote.tap(R.id.phoenixProfileNextButton)
        run.settle()
        quote.tap(R.id.phoenixDateSelectionTodayButton)
        quote.tap(R.id.phoenixDateSelectionNextButton)
        run.settle()
        assertEquals(30, run.parking.services.quotes.values.single().get("Age").asInt)
        assertTrue(AppRun.texts(quote).toString(), quote.findViewById<TextView>(R.id.phoenixOfferText)!!.text.contains("1800"))
    }

    private fun mapOf(activity: BaseActivity): ShadowGoogleMap = Shadow.extract(AppRun.map(activity))

    private fun refreshServices(run: AppRun, from: BaseActivity) {
        (from.application as BaseApplication).appManager.refreshAccountServices(false, AppRun.ignored)
        run.settle()
    }


    private fun tapRow(activity: Activity, position: Int) =
        AppRun.touch(AppRun.views(activity.window.decorView).filterIsInstance<RecyclerView>().first { it.isShown }.layoutManager!!.findViewByPosition(position)!!)
}
