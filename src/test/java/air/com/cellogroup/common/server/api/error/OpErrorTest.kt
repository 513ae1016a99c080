/*
 * Checks how OpError.fromResponse classifies failures, both server bodies parsed by Gson from JSON
 * text and transport errors given as ErrorResponse values. Status 400 keeps the per-field error
 * map, while status 500 drops it even when the body carries one.
 */
package air.com.cellogroup.common.server.api.error

import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class OpErrorTest {

    private fun response(json: String) = Gson().fromJson(json, BaseResponse::class.java)

    @Test
    fun badRequestKeepsFieldErrorsOtherFailuresDoNot() {
        val badRequest = OpError.fromResponse(response("""{"Status":400,"Message":"bad","Errors":{"Email":"wrong"}}"""))
        assertEquals(OpError.ErrorType.API_FAILURE, badRequest.type)
        assertEquals("wrong", badRequest.errors?.get("Email"))
        assertTrue(badRequest.isBadContentError)

        val serverError = OpError.fromResponse(response("""{"Status":500,"Errors":{"Email":"wrong"}}"""))
        assertEquals(OpError.ErrorType.API_FAILURE, serverError.type)
        assertNull(serverError.errors)
        // The body has no Message, and the resulting message is an empty string rather than null.
        assertEquals("", serverError.message)
        assertTrue(serverError.isInternalServerError)
    }

    @Test
    fun transportFailuresMapToConnectionErrors() {
        val timeout = OpError.fromResponse(ErrorResponse(ErrorResponse.Type.TIMEOUT, "slow"))
        assertTrue(timeout.isTimeoutError && timeout.isConnectionError)
        // A transport failure has no HTTP status; its rawType is pinned at -1.
        assertEquals(-1, timeout.rawType)
        val offline = OpError.fromResponse(ErrorResponse(ErrorResponse.Type.NO_INTERNET, ""))
        assertTrue(offline.isInternetConnectionError)
    }
}
