package stubs.server

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Country
import air.com.cellogroup.common.data.entity.RegistrationDetails
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.dto.StartParkingDTO
import air.com.cellogroup.common.server.dto.StopParkingDTO
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.response.StartParkingResponse
import air.com.cellogroup.common.server.response.StopParkingResponse
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import com.google.gson.Gson
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.auth.manager.AuthManagerImpl
import com.melveno.shared.server.QuanerexILApi
import com.melveno.shared.storage.Storage
import java.util.Calendar
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's server clients against the parking stand-in, reached at the app's own address through the proxy setting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParkingServerTest {

    companion object {
        /** com.quanerex.app.BuildConfig.BASE_URL */
        const val BASE_URL = "https://app.parking-service.example/SmartPhoneAPI/"
    }

    private val parking = ParkingApi()
    private lateinit var server: StubServer
    private val storage = Storage(StorageManager(RuntimeEnvironment.getApplication(), "prefs"))
    private lateinit var api: QuanerexApi
    private lateinit var accounts: AccountManager
    private val country = Gson().fromJson("""{"code":"IL","name":"Israel","phoneCode":"972"}""", Country::class.java)

    @Before
    fun start() {
        server = StubServer(listOf(parking)).start().useAsProxy()
        api = QuanerexApi(ApiConfiguration(BASE_URL, appVersion = "8.40", device = "test", sdkInt = 35))
        QuanerexILApi.createServices(api, BASE_URL)
        accounts = AccountManager(api, storage)
        await { AuthManagerImpl(accounts, api, storage).registerApplication("app-secret", it) }
    }

    @After
    fun stop() = server.stop()

    private fun await(call: (EmptyOperation) -> Unit): Result<Unit> = Done().also(call).result.get(20, TimeUnit.SECONDS)

    private class Done : EmptyOperation {
        val result = CompletableFuture<Result<Unit>>()
        override fun onSuccess(data: Unit) { result.complete(Result.success(data)) }
        override fun opErrorOccurred(opError: OpError) { result.complete(Result.failure(Exception(opError.toString()))) }
    }

    private fun <T> call(send: (ApiCallback<T>) -> Unit): T {
        val result = CompletableFuture<T>()
        send(object : ApiCallback<T> {
            override fun onSuccess(response: T) { result.complete(response) }
            override fun onFailure(error: ErrorResponse) { result.completeExceptionally(Exception(error.toString())) }
        })
        return result.get(20, TimeUnit.SECONDS)
    }

    private fun signUp(phone: String) {
        await { accounts.validatePhoneNumber(phone, country, it) }
        assertTrue(await { accounts.login(country, phone, "0", it) }.isFailure)
        // a new phone with the right code is a guest until it registers
        assertTrue(await { accounts.login(country, phone, parking.smsOutbox.values.last(), it) }.isFailure)
        assertTrue(accounts.isGuestLoggedIn())
        val details = RegistrationDetails("972", phone, "Dana", "Levi", "dana@mail.example", "1234567")
        assertTrue(await { accounts.privateRegistration(country, details, it) }.isSuccess)
    }

    @Test
    fun loginByPhoneAndSmsCodeGivesALoggedInAccount() {
        signUp("0501234567")
        assertTrue(accounts.isUserLoggedIn())
        assertFalse(accounts.isGuestLoggedIn())

        // a later login with a fresh code finds the same account
        accounts.logout()
        await { accounts.validatePhoneNumber("0501234567", country, it) }
        assertTrue(await { accounts.login(country, "0501234567", parking.smsOutbox.values.last(), it) }.isSuccess)
        val token = accounts.getCurrentAccount().token
        assertEquals("Dana", call { api.getAccountProfile(token, it) }.accountProfile?.firstName)
        assertEquals("1234567", call { api.getCars(token, it) }.cars?.single()?.id)
    }

    @Test
    fun startAndStopParkingChargesByTheTariffAndTheTime() {
        signUp("0521112222")
        val token = accounts.getCurrentAccount().token
        // a Wednesday at 10:00: zone 11 of city 1 charges 6.0 an hour from 08:00 to 21:00
        val start = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 16, 10, 0, 0) }.timeInMillis
        parking.clock = { start }
        val started = call<StartParkingResponse> { api.startParking(token, StartParkingDTO("1234567", 1, 11, "32.09,34.78"), it) }
        assertEquals(1, started.parkStatus)

        parking.clock = { start + 95 * 60_000L }
        val session = started.parkingSession!!.id!!
        val stopped = call<StopParkingResponse> { api.stopParking(token, StopParkingDTO(session, 1, null), it) }
        assertEquals(3, stopped.parkStatus)
        assertEquals(9.5f, stopped.parkingSession?.amount)
        assertEquals(15, call<StopParkingResponse> { api.stopParking(token, StopParkingDTO(session + 1, 1, null), it) }.parkStatus)
    }
}
