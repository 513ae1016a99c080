/*
 * Checks how the transportation manager turns the server's RavPass credentials reply into a
 * result. A local HTTP server on a free loopback port answers every request with whatever JSON the
 * test last stored in reply, and the API is pointed at it. Each call is awaited by pumping the
 * Robolectric main looper until a listener callback runs. Status 200 and 400 both yield
 * credentials that differ in whether payment details are needed, while status 500 ends in the
 * error callback.
 */
package com.quanerex.app.bl.transportation.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.urls.ApiConfiguration
import air.com.cellogroup.common.storage.storagemanager.StorageManager
import android.os.Looper
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.server.QuanerexILApi
import com.melveno.shared.storage.Storage
import com.quanerex.app.bl.transportation.RavPassCredentials
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TransportationManagerImplTest {

    /**
     * JSON body the stub server returns; credentialsFor sets it before each request, so successive
     * calls in one test see successive replies.
     */
    private var reply = ""

    /**
     * Port 0 lets the system pick a free port, which baseUrl reads back from server.address; a
     * backlog of 0 means the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // The context "/" matches every path, so any endpoint under the base URL gets the same
        // reply with HTTP 200; the outcome the app sees comes from the Status field in the JSON.
        createContext("/") { exchange ->
            val body = reply.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count of the encoded body, which matches what is written even
            // for non-ASCII text.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    private val baseUrl = "http://127.0.0.1:${server.address.port}/SmartPhoneAPI/"
    private val api = QuanerexApi(ApiConfiguration(baseUrl, appVersion = "8.40", device = "test", sdkInt = 35))
    private val manager = TransportationManagerImpl(
        api, AccountManager(api, Storage(StorageManager(RuntimeEnvironment.getApplication(), "prefs")))
    ).also { QuanerexILApi.createServices(api, baseUrl) }

    @After
    fun stop() = server.stop(0)

    private fun credentialsFor(serverReply: String): RavPassCredentials? {
        reply = serverReply
        var result: RavPassCredentials? = null
        var done = false
        // Only onSuccess sets result; the error path leaves it null, which is how the status 500
        // case returns null.
        manager.getRavPassUserCredentialsStatus(object : AsyncOperationListener<RavPassCredentials> {
            override fun onSuccess(data: RavPassCredentials) { result = data; done = true }
            override fun opErrorOccurred(opError: OpError) { done = true }
        })
        // Waits up to 10 seconds. Each turn idles the paused main looper so callbacks posted to it
        // run, then sleeps so the server thread and network I/O can progress.
        val end = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // A timeout fails here instead of returning null, so it can't pass for the error case.
        assertTrue("no answer", done)
        return result
    }

    @Test
    fun ravPassAsksForPaymentDetailsOnlyWhileNoCardIsSaved() {
        // Status 200 with no card suffix: payment details are required and CC_Token_Ref comes
        // through as paymentToken.
        val noCard = credentialsFor("""{"Status":200,"CC_Token_Ref":"ref-1","UserUID":"u-1"}""")!!
        assertTrue(noCard.updatePaymentDetailsRequired)
        assertEquals("ref-1", noCard.paymentToken)

        // Status 400 with a saved card's suffix: no update is required and the suffix is passed
        // through.
        val saved = credentialsFor("""{"Status":400,"CC_Token_Ref":"ref-2","UserUID":"u-1","CreditCardSuffix":"4242"}""")!!
        assertFalse(saved.updatePaymentDetailsRequired)
        assertEquals("4242", saved.creditCardSuffix)

        // any other status is an error, not credentials
        assertEquals(null, credentialsFor("""{"Status":500,"Message":"down"}"""))
    }
}
