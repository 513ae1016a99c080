package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.server.response.CarListResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import air.com.cellogroup.common.server.urls.ApiConfiguration
import android.os.Looper
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class QuanerexApiTest {

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    @After
    fun stop() {
        server.stop(0)
        System.clearProperty(QuanerexApi.SERVER_URL_PROPERTY)
    }

    @Test
    fun callGoesToTheServerSettingWithSessionHeadersAndParsesTheReply() {
        val seen = mutableListOf<String>()
        server.createContext("/") { exchange ->
            seen += "${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")} ${exchange.requestHeaders.getFirst("AppKey")}"
            val body = """{"Status":200,"Cars":[{"CarNumber":"1234567"}]}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(QuanerexApi.SERVER_URL_PROPERTY, "http://127.0.0.1:${server.address.port}/")

        val api = QuanerexApi(ApiConfiguration("https://api.example/SmartPhoneAPI/", 5, "8.40", "android", "device", false, 35))
        api.setAppKey("key")
        var reply: String? = null
        val id = api.getCars("token", object : ApiCallback<CarListResponse> {
            override fun onSuccess(response: CarListResponse) { reply = "${response.status} ${response.cars?.single()?.id}" }
            override fun onFailure(error: ErrorResponse) { reply = error.type.name }
        })

        val deadline = System.currentTimeMillis() + 10_000
        while (reply == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("200 1234567", reply)
        assertEquals(listOf("/SmartPhoneAPI/Car/GetCars Bearer token key"), seen)
        assertEquals("1", id)
    }
}
