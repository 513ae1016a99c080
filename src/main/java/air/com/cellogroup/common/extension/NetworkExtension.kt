package air.com.cellogroup.common.extension

import okhttp3.Request
import okio.Buffer
import retrofit2.Call

/**
 * The request body as text, "" when there is none.
 */
fun Request.bodyAsString(): String {
    val body = body ?: return ""
    return try {
        val buffer = Buffer()
        body.writeTo(buffer)
        buffer.readUtf8()
    } catch (e: Exception) {
        ""
    }
}

/**
 * The request id the server client gave the call.
 */
fun Call<*>.getId(): String? = request().tag() as? String
