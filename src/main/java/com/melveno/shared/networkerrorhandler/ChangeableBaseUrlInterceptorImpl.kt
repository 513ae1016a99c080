/*
 * Rewrites outgoing OkHttp request URLs to a substitute base URL while switched on, and otherwise
 * passes requests through unchanged. A caller sets the target with setBaseUrl and then calls
 * startIntercepting. From then on, intercept swaps the configured base URL inside each request's
 * full URL text for the substitute. stopIntercepting restores pass-through, and the stored
 * substitute is kept for the next start.
 */
package com.melveno.shared.networkerrorhandler

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.interceptor.ChangeableBaseUrlInterceptor

import com.melveno.shared.configuration.AppConfigurationHelper

import okhttp3.Interceptor
import okhttp3.Response

class ChangeableBaseUrlInterceptorImpl : ChangeableBaseUrlInterceptor {

    private var baseUrl: String? = null
    private var shouldIntercept = false

    override fun setBaseUrl(url: String) {
        baseUrl = url
    }

    override fun startIntercepting() {
        CLog.i(TAG, "startIntercepting", "enter")
        shouldIntercept = true
    }

    override fun stopIntercepting() {
        CLog.i(TAG, "stopIntercepting", "enter")
        shouldIntercept = false
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Checked first, so while switched off requests pass through without logging.
        if (!shouldIntercept)
            return chain.proceed(chain.request())

        CLog.i(TAG, "intercept", "enter")

        // If no substitute was ever set, the request goes out unchanged even while intercepting is
        // on.
        val baseUrl = baseUrl ?: return chain.proceed(chain.request())

        val originalRequest = chain.request()

        // change domain
        val originalBaseUrl = AppConfigurationHelper.getBaseURL()
        val originalRequestUrl = originalRequest.url.toString()
        // This is plain text replacement: with base X and substitute Y, the URL X/user becomes
        // Y/user. A URL that doesn't contain X is left as it is.
        val newRequestUrl = originalRequestUrl.replace(originalBaseUrl, baseUrl)
        // newBuilder returns null when the rewritten text is not a well-formed HTTP URL, so the
        // original request proceeds instead.
        val newUrl = originalRequest.url.newBuilder(newRequestUrl)?.build() ?: return chain.proceed(chain.request())
        val request = originalRequest.newBuilder().url(newUrl).build()
        CLog.i(TAG, "intercept", "proceeding with new url ${request.url}")

        CPLogger.log("intercepting with url ${request.url}", "NetworkError")

        // proceed with request
        return chain.proceed(request)
    }

    companion object {
        private const val TAG = "ChangeableBaseUrlInterceptorImpl"
    }
}
