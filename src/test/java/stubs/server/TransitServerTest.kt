package stubs.server

import android.app.Application
import android.provider.Settings
import co.evmetec.network.EvmeTecRestClient
import co.evmetec.network.PassengerApi
import co.evmetec.network.busnearby.BusNearbyClient
import co.evmetec.network.request.PaymentMethodRequest
import co.evmetec.network.request.QrRequest
import co.evmetec.network.request.QrTicketRequest
import co.evmetec.network.request.TripRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The transit module's passenger client against the transit stand-in, at the test environment's address. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransitServerTest {
    private lateinit var server: StubServer
    private lateinit var client: EvmeTecRestClient

    @Before
    fun start() {
        server = StubServer(StubServer.transitHandlers()).start().useAsProxy()
        EvmeTecRestClient.instance = null
        // TestEnvironment's address plus the customer's name, as IsraPassSdk.startWithCustomer sets it
        EvmeTecRestClient.getInstance().setBaseUrl("https://api-test1.service.example/quanerex/")
        client = EvmeTecRestClient.getInstance()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        client.initDeviceId(app)
    }

    @After
    fun stop() {
        server.stop()
        EvmeTecRestClient.instance = null
    }

    private fun api(): PassengerApi = EvmeTecRestClient.getInstance().api!!

    @Test
    fun scannedBusRideIsPricedByDistanceAndTicketed() {
        val login = api().loginSilently("Bearer sdk-key", PaymentMethodRequest("acct-1", "card-4242", true)).execute().body()!!
        client.setAuthToken(login.data!!.token)

        // standing at Central Station, scanning a bus of line 1
        val scan = api().getQrScanBusFares(32.8171, 34.9991, "EVQR-BUS-3-4711", null, null).execute().body()!!.data!!
        assertEquals("21001", scan.stop?.code)
        assertEquals("1001", scan.route?.routeId)

        // to Hill Junction, about 18 km along the line: fare band 2 (12.00), one extra passenger at full price
        val ride = api().getNextRide(TripRequest("1001", 1, scan.qr, "21001", "21004", "2026-12-16")).execute().body()!!.data!!
        assertEquals("2", ride.fareCode)
        assertEquals(1200, ride.singlePrice)
        assertEquals(2400, ride.totalAfterDiscount)

        val ticket = api().postBusTravel(QrRequest(scan.qr)).execute().body()!!.data!!
        assertEquals(2400, ticket.totalCost)
        assertEquals(2, ticket.encryptedQrData?.size)
        assertNotNull(ticket.validUntil)

        // the boarding pass's line shape and arrival estimate come from the bus-arrival service
        val bus = BusNearbyClient.getInstance().api
        val hops = bus.getRouteHops("1001").execute().body()!!
        assertEquals(listOf("21001", "21002", "21003", "21004"), hops.map { it.fromStopCode })
        assertNotNull(hops.first().polyline?.encodedPoints)
        assertNotNull(bus.getEstimatedArrivalTime(32.8171, 34.9991, "21004", "1001").execute().body()?.arrivalTime)

        val history = api().getTravelHistory(12, null).execute().body()!!.ridesHistory!!
        assertEquals(2400L, history.single().rides?.single()?.amount)
        // the quote was spent by the ticket: the refusal reads as the module's error
        val refused = api().postBusTravel(QrRequest(scan.qr)).execute()
        assertEquals(400, refused.code())
        assertNotNull(client.parseError(refused.errorBody())?.message)
    }

    @Test
    fun trainRideIsOpenedAtTheEntranceAndChargedAtTheExitStation() {
        client.setAuthToken(api().loginSilently("Bearer sdk-key", PaymentMethodRequest("acct-2", "card-4242", true)).execute().body()!!.data!!.token)

        val entrance = api().getFares(32.8221, 34.9971, null, null, "train").execute().body()!!.data!!
        assertEquals("5001", entrance.stop?.code)
        val ride = api().postTrainTravel(QrTicketRequest(entrance.qr)).execute().body()!!.data!!
        assertEquals(true, ride.uncompletedRide)

        // not at a station: the module lets the passenger pick it (result code 10)
        val away = api().getCheckout(32.5, 34.9, null, null).execute()
        assertEquals(10, client.parseError(away.errorBody())?.resultCode)

        // about 84 km to Bay City Centre: fare band 3
        val exit = api().getCheckout(32.0841, 34.7981, null, null).execute().body()!!.data!!
        assertEquals("5003", exit.stop?.code)
        val ended = api().updateTrainTravel(QrTicketRequest(ride.id, exit.qr)).execute().body()!!.data!!
        assertEquals("5003", ended.destinationStationCode)
        assertEquals(1650, ended.totalCost)
        assertEquals(false, ended.uncompletedRide)
    }
}
