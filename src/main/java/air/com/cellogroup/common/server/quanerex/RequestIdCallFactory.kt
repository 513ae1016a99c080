/*
 * Wraps an OkHttpClient so that each new call's request carries a tag holding a fresh numeric
 * string id.
 */
package air.com.cellogroup.common.server.quanerex

import java.util.concurrent.atomic.AtomicInteger
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

class RequestIdCallFactory(private val httpClient: OkHttpClient) : Call.Factory {

    private var requestGenerator = AtomicInteger(0)

    override fun newCall(request: Request): Call {
        val requestId = generateRequestId()
        val newRequest = request.newBuilder()
            .tag(requestId)
            .build()
        return httpClient.newCall(newRequest)
    }

    /**
     * incrementAndGet keeps ids unique across threads per factory, and the first call yields "1".
     */
    private fun generateRequestId() = requestGenerator.incrementAndGet().toString()

}
