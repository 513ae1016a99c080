package com.quanerex.app.jobs

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import co.evmetec.R as EvR
import co.evmetec.activity.RPMainActivity
import com.quanerex.app.AppRun
import com.quanerex.app.tap
import com.quanerex.app.tapText
import host.play.PlayServicesHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.TransitApi

/** Checking out of a train ride at the exit station chosen, a light-rail ride and re-validation. */
@RunWith(RobolectricTestRunner::class)
class TransitStationRidesJobsTest {

    @After
    fun plainContexts() {
        System.clearProperty(ACTIVITY_CONTEXTS)
    }

    /**
     * The train's entrance ticket opens the ride at the station; back from the entrance the open ride's card offers
     * "End ride"; away from any station the checkout asks for the exit station from a list, where continuing with none
     * chosen does nothing; the station chosen ends the ride there.
     */
    @Test
    fun theOpenTrainRideIsCheckedOutAtTheExitStationChosen() = AppRun().use { run ->
        val rp = run.stationScreenAt(HARBOUR)
        rp.findViewById<View>(EvR.id.train_scan_layout)!!.performClick()
        run.settle()
        rp.tap(EvR.id.create_ticket_wrapper_train)
        run.settle()
        assertEquals(EvR.id.trainEntranceFragment, rp.destination())
        val ride = co.evmetec.ipsdk.IsraPassSdk.getInstance().dataRepository.getTrainResponse()!!.data!!
        assertEquals("Harbour City Central|true", "${ride.boardingStationName}|${ride.uncompletedRide}")
        rp.tap(EvR.id.train_entrance_close)
        run.settle()
        val shown = AppRun.texts(rp).joinToString("|")
        assertTrue(shown, "Entrance to \nHarbour City Central" in shown && "End ride" in shown)

        PlayServicesHost.setLocation(BETWEEN_STATIONS.first, BETWEEN_STATIONS.second)
        run.settle()
        rp.tap(EvR.id.create_ticket_wrapper_train)
        run.settle()
        assertEquals(EvR.id.trainCheckoutFragment, rp.destination())
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        val list = popup.contentView
        list.findViewById<View>(EvR.id.select_train_station_continue)!!.performClick()
        run.settle()
        assertTrue(popup.isShowing)
        AppRun.tapTextIn(list, "Ridge Station")
        list.findViewById<View>(EvR.id.select_train_station_continue)!!.performClick()
        run.settle()
        assertEquals("Ridge Station", rp.findViewById<TextView>(EvR.id.train_checkout_arrive_station)!!.text.toString())
        rp.tap(EvR.id.train_checkout_create_ticket_wrapper)
        run.settle()
        val me = run.transit.filterIsInstance<TransitApi>().single().let { api ->
            (TransitApi::class.java.getDeclaredField("passengers").apply { isAccessible = true }.get(api) as List<*>).single() as TransitApi.Passenger
        }
        assertEquals(null, me.openTrainRide)
        assertEquals("Harbour City Central|Ridge Station|false", me.tickets.last().let {
            "${it["boarding_station_name"]?.asString}|${it["destination_station_name"]?.asString}|${it["uncompleted_ride"]?.asBoolean}"
        })
    }

    /** The open train ride's checkout, closed by the toolbar's X, goes back to the scan screen with the ride still open. */
    @Test
    fun theTrainCheckoutClosedGoesBackToTheScanScreen() = AppRun().use { run ->
        val rp = run.stationScreenAt(HARBOUR)
        rp.findViewById<View>(EvR.id.train_scan_layout)!!.performClick()
        run.settle()
        rp.tap(EvR.id.create_ticket_wrapper_train)
        run.settle()
        rp.tap(EvR.id.train_entrance_close)
        run.settle()
        PlayServicesHost.setLocation(BETWEEN_STATIONS.first, BETWEEN_STATIONS.second)
        run.settle()
        rp.tap(EvR.id.create_ticket_wrapper_train)
        run.settle()
        assertEquals(EvR.id.trainCheckoutFragment, rp.destination())
        val toolbar = rp.findViewById<Toolbar>(EvR.id.toolbar)!!
        AppRun.views(toolbar).first { it.contentDescription == toolbar.navigationContentDescription }.performClick()
        run.settle()
        assertEquals(EvR.id.scanBarcodeFragment, rp.destination())
        val shown = AppRun.texts(rp).joinToString("|")
        assertTrue(shown, "End ride" in shown)
    }

    /** The light-rail card asks for the station's fares; the arrival stop chosen, the ride is ticketed and charged. */
    @Test
    fun theLightRailRideIsTicketedFromTheStationToTheStopChosen() = AppRun().use { run ->
        val rp = run.lightRailEntrance()
        val ticket = AppRun.texts(rp).joinToString("|")
        assertTrue(ticket, "Light Rail Bay" in ticket && "Active light rail ride" in ticket)
        val ride = co.evmetec.ipsdk.IsraPassSdk.getInstance().dataRepository.getTravelResponse()!!.data!!
        assertEquals("Light Rail Park|600", "${ride.destinationStationName}|${ride.totalCost}")
    }

    /**
     * A vehicle of the light rail's operator, scanned minutes after its entrance, asks whether this is the same ride;
     * "Same ride" goes back to the scanner, "New ride" scans the code again as a new ride.
     */
    @Test
    fun aVehicleOfTheOperatorJustEnteredAsksForReValidation() = AppRun().use { run ->
        val rp = run.lightRailEntrance()
        rp.tap(EvR.id.train_entrance_close)
        run.settle()
        rp.findViewById<View>(EvR.id.bus_scan_layout)!!.performClick()
        run.settle()
        run.scan(rp, LIGHT_RAIL_CAR)
        assertEquals(EvR.id.busReValidationFragment, rp.destination())
        rp.tap(EvR.id.bus_revalidation_negative_button)
        run.settle()
        assertEquals(EvR.id.scanBarcodeFragment, rp.destination())

        run.scan(rp, LIGHT_RAIL_CAR)
        rp.tap(EvR.id.bus_revalidation_positive_button_wrapper)
        run.settle()
        assertEquals(EvR.id.approveRideFragment, rp.destination())
    }

    /** At the light-rail station, the card's button asks for the station; the stop chosen, the entrance ticket shows. */
    private fun AppRun.lightRailEntrance(): RPMainActivity {
        val rp = stationScreenAt(LIGHT_RAIL_BAY)
        val card = rp.findViewById<View>(EvR.id.other_scan_layout)!!
        card.performClick()
        settle()
        card.findViewById<View>(EvR.id.ticket_wrapper)!!.performClick()
        settle()
        val shown = AppRun.texts(rp).joinToString("|")
        assertTrue(shown, "Light Rail Bay" in shown)
        card.findViewById<View>(EvR.id.ticket_wrapper)!!.performClick()
        settle()
        assertEquals(EvR.id.selectArrivalStationLightRailFragment, rp.destination())
        val stops = AppRun.texts(rp).joinToString("|")
        assertTrue(stops, "Light Rail Park" in stops)

        rp.tapText("Light Rail Park")
        rp.tap(EvR.id.continue_wrapper)
        settle()
        assertEquals(EvR.id.otherTrainsEntranceFragment, rp.destination())
        return rp
    }

    private companion object {
        val HARBOUR = 32.8220 to 34.9970
        val LIGHT_RAIL_BAY = 32.0830 to 34.7900
        val BETWEEN_STATIONS = 32.5000 to 34.9000
        const val LIGHT_RAIL_CAR = "21009001"
    }
}
