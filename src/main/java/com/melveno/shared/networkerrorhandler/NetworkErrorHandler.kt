/*
 * Declares hooks for Retrofit call outcomes: service errors, HTTP protocol errors with code and
 * body, and failures. Each returns a Boolean. It also declares reporting a saved error.
 */
package com.melveno.shared.networkerrorhandler

import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.response.BaseResponse
import retrofit2.Call

interface NetworkErrorHandler {
    fun <T : BaseResponse?> handleServiceError(call: Call<T>): Boolean
    fun <T : BaseResponse?> handleProtocolError(call: Call<T>, responseCode: Int, responseString: String?): Boolean
    fun <T : BaseResponse?> handleFailure(call: Call<T>, t: Throwable, callback: ApiCallback<T>): Boolean
    fun reportSavedError()
}
