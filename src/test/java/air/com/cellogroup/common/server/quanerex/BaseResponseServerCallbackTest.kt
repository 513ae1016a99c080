/*
 * Drives BaseResponseServerCallback directly with hand-built Retrofit responses and failures. One
 * Recorder acts as both its interceptor and its API callback, so a single list shows which hooks
 * ran and in what order. Routing follows the Status field inside the body, not the HTTP code: 401
 * goes first to handleUnauthorizedUser and 500 first to handleServiceError. onSuccess follows when
 * the hook returns false, and for 401 it is skipped when the hook returns true. An HTTP error and
 * a timeout both reach onFailure.
 */
package air.com.cellogroup.common.server.quanerex

import air.com.cellogroup.common.server.interceptor.ApiInterceptor
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import com.google.gson.Gson
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Timeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BaseResponseServerCallbackTest {

    /**
     * Minimal Call handed to the callback's onResponse and onFailure; request() gives a fixed URL
     * and clone() returns the same object.
     */
    private class FakeCall : Call<BaseResponse> {
        override fun clone() = this
        override fun execute(): Response<BaseResponse> = throw UnsupportedOperationException()
        override fun enqueue(callback: Callback<BaseResponse>) = Unit
        override fun isExecuted() = true
        override fun cancel() = Unit
        override fun isCanceled() = false
        override fun request() = Request.Builder().url("https://server.test/").build()
        override fun timeout() = Timeout.NONE
    }

    /**
     * claimUnauthorized is what handleUnauthorizedUser returns, letting one test see the 401 path
     * both claimed and declined; handleFailure and logResponseToFile record nothing.
     */
    private class Recorder(private val claimUnauthorized: Boolean) : ApiInterceptor, ApiCallback<BaseResponse> {
        val events = mutableListOf<String>()
        override fun onSuccess(response: BaseResponse) { events += "success ${response.status}" }
        override fun onFailure(error: ErrorResponse) { events += "failure ${error.type}" }
        override fun handleUnauthorizedUser(response: BaseResponse): Boolean { events += "unauthorized"; return claimUnauthorized }
        override fun logResponseToFile(response: BaseResponse, rawResponse: String, requestId: String) = true
        override fun <T : BaseResponse?> handleFailure(call: Call<T>, t: Throwable, callback: ApiCallback<T>) = false
        override fun <T : BaseResponse?> handleProtocolError(call: Call<T>, code: Int, responseString: String?): Boolean {
            events += "protocol $code $responseString"; return false
        }
        override fun <T : BaseResponse?> handleServiceError(call: Call<T>): Boolean { events += "service"; return false }
    }

    /**
     * Exactly one of response or failure must be given, since without a response failure!! throws.
     * Returns the line postResponse built, or null if the callback never posted.
     */
    private fun route(recorder: Recorder, response: Response<BaseResponse>? = null, failure: Throwable? = null): String? {
        var posted: String? = null
        val callback = object : BaseResponseServerCallback<BaseResponse>(recorder, "7", recorder) {
            override fun postResponse(id: String, response: BaseResponse?, error: String?, httpCode: Int?) {
                posted = "$id ${response?.status} $error $httpCode"
            }
        }
        if (response != null) callback.onResponse(FakeCall(), response) else callback.onFailure(FakeCall(), failure!!)
        return posted
    }

    private fun body(status: Int) = Gson().fromJson("""{"Status":$status}""", BaseResponse::class.java)

    @Test
    fun bodyStatusRoutesToInterceptorOrCallback() {
        val claimed = Recorder(claimUnauthorized = true)
        // Response.success gives HTTP 200, so the posted line is id 7, body status 401, no error
        // and code 200, even though the interceptor claimed the user.
        assertEquals("7 401 null 200", route(claimed, Response.success(body(401))))
        assertEquals(listOf("unauthorized"), claimed.events)

        val declined = Recorder(claimUnauthorized = false)
        route(declined, Response.success(body(401)))
        route(declined, Response.success(body(500)))
        assertEquals(listOf("unauthorized", "success 401", "service", "success 500"), declined.events)
    }

    @Test
    fun httpErrorsAndTimeoutsBecomeFailures() {
        val recorder = Recorder(claimUnauthorized = false)
        // The error body text reaches postResponse as its error and also reaches
        // handleProtocolError, while onFailure is reported with type UNKNOWN.
        assertEquals("7 null oops 503", route(recorder, Response.error(503, "oops".toResponseBody(null))))
        route(recorder, failure = SocketTimeoutException("late"))
        assertEquals(listOf("protocol 503 oops", "failure UNKNOWN", "failure TIMEOUT"), recorder.events)
    }
}
