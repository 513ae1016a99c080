package com.quanerex.app.jobs

import android.app.Activity
import android.provider.Settings
import co.evmetec.R as EvR
import co.evmetec.activity.RPMainActivity
import com.quanerex.app.AppRun
import com.quanerex.app.tap
import com.quanerex.app.tapText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.widget.EditText
import com.quanerex.app.R
import com.quanerex.app.enter
import com.quanerex.app.screen.main.MainActivity
import com.quanerex.app.screen.main.manager.celloplus.CelloPlusItemType
import com.quanerex.app.screen.main.sidemenu.SideMenuItemType
import com.quanerex.app.screen.ravpass.RavPassActivity
import co.evmetec.fragment.SelectStopStationFragment
import co.evmetec.model.RouteDetailsRepo
import co.evmetec.network.response.ResponseStop
import co.evmetec.utils.UiUtils
import com.google.gson.Gson
import host.play.ShadowGoogleMap
import org.robolectric.shadow.api.Shadow
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Lines, stops, suggested rides, the transit account. */
@RunWith(RobolectricTestRunner::class)
class TransitLinesJobsTest {

    @After
    fun plainContexts() {
        System.clearProperty(ACTIVITY_CONTEXTS)
    }

    @Test
    fun aCodeWithoutALineOffersTheRidesLikelyFromTheStop() = AppRun().use { run ->
        val rp = run.stationScreenAt(CITY_HALL)
        run.scan(rp, "50029000")
        assertEquals(EvR.id.suggestedRidesFragment, rp.destination())
        val rides = AppRun.texts(rp).joinToString("|")
        assertTrue(rides, "Tech Park|40|City Hall" in rides && "Old Port|40|City Hall" in rides)

        rp.tapText("Tech Park")
        run.settle()
        assertEquals(EvR.id.approveRideFragment, rp.destination())
        val approval = AppRun.texts(rp).joinToString("|")
        assertTrue(approval, listOf("Tech Park, Ridge", "City Hall, Bay City", UiUtils.formatIlsAgorot(600)!!).all { it in approval })
    }

    @Test
    fun theLinesNearTheStopLeadToTheChosenLinesStops() = AppRun().use { run ->
        val rp = run.nearbyLines()
        assertEquals(EvR.id.nearByRoutesFragment, rp.destination())
        assertTrue(AppRun.texts(rp).contains("40"))

        rp.tapText("40")
        run.settle()
        assertEquals(EvR.id.selectStopStationFragment, rp.destination())
        val stops = AppRun.texts(rp).joinToString("|")
        assertTrue(stops, "Towards Ridge" in stops && "City Hall" in stops)

        // the line's details, parceled with the screen's arguments (as when the app is restored), come back whole
        val args = (rp.screen() as SelectStopStationFragment).requireArguments()
        val parcel = Parcel.obtain()
        parcel.writeBundle(args)
        parcel.setDataPosition(0)
        val restored = parcel.readBundle(RouteDetailsRepo::class.java.classLoader)!!
        parcel.recycle()
        val details = { b: Bundle -> Gson().toJson(b.getParcelable<RouteDetailsRepo>("routeDetailsRepo")!!.routeDetails) }
        assertTrue(details(args), "Tech Park" in details(args))
        assertEquals(details(args), details(restored))
    }

    @Test
    fun theArrivalStopTappedOnTheMapIsTheRideToApprove() = AppRun().use { run ->
        val rp = run.nearbyLines()
        rp.tapText("40")
        run.settle()
        val map = Shadow.extract<ShadowGoogleMap>((rp.screen() as SelectStopStationFragment).googleMap!!)
        // only the stops after the boarding stop (City Hall) can be tapped as arrival
        assertEquals(listOf("North Park", "Tech Park"), map.markers.mapNotNull { (it.tag as? ResponseStop)?.stopName })
        map.clickMarker(map.markers.first { (it.tag as? ResponseStop)?.stopName == "North Park" })
        run.settle()
        // a boarding stop searched for that is not before the arrival is refused, and the boarding stop stays
        (rp.screen() as SelectStopStationFragment).goToSelectStopStation(true)
        run.settle()
        rp.tapText("North Park")
        assertEquals(rp.getString(EvR.string.selected_stop_out_of_range), ShadowToast.getTextOfLatestToast())
        rp.onBackPressed()
        run.settle()
        rp.tap(EvR.id.continue_wrapper)
        run.settle()
        assertEquals(EvR.id.approveRideFragment, rp.destination())
        val approval = AppRun.texts(rp).joinToString("|")
        assertTrue(approval, listOf("North Park, Bay City", "City Hall, Bay City", UiUtils.formatIlsAgorot(600)!!, "up to 3 km").all { it in approval })
    }

    /** The stop search opens through the module's own goToSelectStopStation (no view of the stop screen calls it). */
    @Test
    fun theArrivalStopFoundInTheSearchIsTheRideToApprove() = AppRun().use { run ->
        val rp = run.nearbyLines()
        rp.tapText("40")
        run.settle()
        (rp.screen() as SelectStopStationFragment).goToSelectStopStation(false)
        run.settle()
        assertEquals(EvR.id.searchStopFragment, rp.destination())
        // arrival stops only: those after the boarding stop
        val found = AppRun.texts(rp)
        assertTrue(found.toString(), "Tech Park" in found && "North Park" in found && "Old Port" !in found)
        assertEquals(found.toString(), 1, found.count { it == "Tech Park" })

        rp.tapText("Tech Park")
        run.settle()
        assertEquals(EvR.id.selectStopStationFragment, rp.destination())
        rp.tap(EvR.id.continue_wrapper)
        run.settle()
        val approval = AppRun.texts(rp).joinToString("|")
        assertTrue(approval, listOf("Tech Park, Ridge", "City Hall, Bay City", "up to 11 km").all { it in approval })
    }

    @Test
    fun theTransitAccountTakesThePaymentDetailsWithAValidId() = AppRun().use { run ->
        val main = run.signedIn() as MainActivity
        while (shadowOf(main.application).nextStartedActivity != null) Unit
        main.mainNavigator.navigateFromSideMenu(SideMenuItemType.PAYMENT_DETAILS)
        run.submitPage(run.next<Activity>()!!, "https://static.example/CreditCardUpdate.html?data=" + Uri.encode("Number=${AppRun.CARD};Expiry=12/40;Name=Dana Levi"))
        run.dialogTap(R.id.commonDialogButton1)
        while (shadowOf(main.application).nextStartedActivity != null) Unit
        Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        main.mainNavigator.navigateFromCelloPlusItem(CelloPlusItemType.RAV_PASS)
        val ravPass = run.next<RavPassActivity>()!!
        ravPass.tap(R.id.ravPassWelcomeStartButton)
        run.settle()
        assertTrue(AppRun.texts(ravPass).contains("Identify yourself"))
        ravPass.enter(R.id.ravPassCredentialsCVVEditText, "123")
        ravPass.enter(R.id.ravPassCredentialsPassPortEditText, "123456789")
        ravPass.tap(R.id.ravPassCredentialsStartButton)
        run.settle()
        // a number that fails the id checksum is refused on the form
        assertEquals("Enter a valid ID number", ravPass.findViewById<EditText>(R.id.ravPassCredentialsPassPortEditText)!!.error?.toString())
        assertTrue(shadowOf(main.application).nextStartedActivity == null)
        ravPass.enter(R.id.ravPassCredentialsPassPortEditText, "000000018")
        ravPass.tap(R.id.ravPassCredentialsStartButton)
        run.settle()
        // the details taken, the module opens for the user's transit account
        val started = generateSequence { shadowOf(main.application).nextStartedActivity }.toList()
        assertTrue(started.toString(), started.any { it.component?.className == RPMainActivity::class.java.name })
    }

    /** At City Hall, a code with no line scanned, then the lines in the area asked for from the suggested rides. */
    private fun AppRun.nearbyLines(): RPMainActivity {
        val rp = stationScreenAt(CITY_HALL)
        scan(rp, "50029000")
        rp.tap(EvR.id.routes_in_area_wrapper)
        settle()
        return rp
    }

    private companion object {
        val CITY_HALL = 32.0812 to 34.7812
    }
}
