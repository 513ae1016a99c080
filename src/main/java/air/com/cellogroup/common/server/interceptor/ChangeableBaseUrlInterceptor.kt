package air.com.cellogroup.common.server.interceptor

import okhttp3.Interceptor

/**
 * An interceptor of the server client that, while intercepting, sends requests to another base
 * URL.
 */
interface ChangeableBaseUrlInterceptor : Interceptor {
    fun setBaseUrl(url: String)
    fun startIntercepting()
    fun stopIntercepting()
}
