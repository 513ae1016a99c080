/*
 * Reacts to failed network calls. Server and protocol errors become a NetworkErrorReport that is
 * saved to storage and sent to the error-log endpoint. IO failures first trigger a host lookup on
 * a background thread: if it succeeds, the call is retried against a configured fallback domain by
 * rebuilding the API services and starting the URL interceptor; if it fails, the error goes to the
 * caller's callback on the main thread. The fallback flag and the id of the latest report request
 * are read across threads, so both are volatile, and a failure of the report request itself is
 * recognised by that id and not reported again.
 */
package com.melveno.shared.networkerrorhandler

import air.com.cellogroup.common.extension.getId
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.quanerex.ApiCallback
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.interceptor.ChangeableBaseUrlInterceptor
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.ErrorResponse

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.configuration.AppConfigurationHelper
import com.melveno.shared.server.QuanerexILApi
import com.melveno.shared.server.sendErrorLog
import com.melveno.shared.server.sendErrorLogUnAuthorizedUser
import com.melveno.shared.storage.Storage

import java.io.IOException
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.util.concurrent.Executors

import retrofit2.Call
import retrofit2.HttpException

internal class NetworkErrorHandlerImpl(
    private val storage: Storage,
    private val api: QuanerexApi,
    private val urlInterceptor: ChangeableBaseUrlInterceptor,
    private val accountManager: AccountManager,
    context: Context
) : NetworkErrorHandler {

    /**
     * A single thread runs the ping and saved-report resends in submission order, keeping the
     * blocking host lookup and storage reads off the caller's thread.
     */
    private val ioExecutor = Executors.newSingleThreadExecutor()
    /**
     * UI callbacks are posted here so ApiCallback.onFailure runs on the main thread even when the
     * error was raised on ioExecutor.
     */
    private val uiHandler = Handler(Looper.getMainLooper())
    private val networkErrorHandlerUtil = NetworkErrorHandlerUtil(context)

    /**
     * Becomes true once a fallback retry starts; after that, service and protocol errors are not
     * reported and IO failures go straight to the UI without another ping or retry.
     */
    @Volatile
    private var inFallbackState: Boolean = false

    /**
     * Only the most recent report request's id is kept, so only that request is recognised by
     * isErrorReportRequest.
     */
    @Volatile
    private var reportErrorRequestId: String? = null

    /**
     * Returns true only for a failed error-report call; for any other call it returns false, after
     * queuing a SERVER_ERROR report with no status code unless in fallback state.
     */
    override fun <T : BaseResponse?> handleServiceError(call: Call<T>): Boolean {
        CLog.i(TAG, "onServiceError", call.request().url.toString())
        CPLogger.log("Received service error ${call.request().url}", "NetworkError")

        // Checked first so that a failing report request never produces another report and loops.
        if (isErrorReportRequest(call)) {
            CLog.i(TAG, "onServiceError", "Failed reporting error report")
            CPLogger.log("Failed reporting error report", "NetworkError")
            return true
        }

        if (inFallbackState) {
            CLog.i(TAG, "onServiceError", call.request().url.toString())
            return false
        }


        // Connectivity is recorded as true here without any check, unlike the ping path.
        val networkErrorReport = NetworkErrorReport(
            errorType = ErrorType.SERVER_ERROR.value,
            errorMessage = "",
            networkType = networkErrorHandlerUtil.getNetworkType().value,
            mobileService = networkErrorHandlerUtil.getNetworkOperator(),
            statusCode = null, // e.g. 404
            batteryLevel = networkErrorHandlerUtil.getBatteryLevel(),
            isDeviceConnectedToInternet = true,
            domainName = networkErrorHandlerUtil.getDomainName(call),
            reqBody = networkErrorHandlerUtil.getBody(call),
            reqUrl = networkErrorHandlerUtil.getUrl(call),
        )
        reportErrorToServer(networkErrorReport)
        return false
    }

    /**
     * Same flow as handleServiceError, but the report carries the response code and text, with a
     * null text stored as an empty message; e.g. code 404 with null text gives statusCode 404 and
     * errorMessage "".
     */
    override fun <T : BaseResponse?> handleProtocolError(
        call: Call<T>,
        responseCode: Int,
        responseString: String?
    ): Boolean {
        CLog.i(TAG, "onProtocolError", "$responseCode - $responseString")
        CPLogger.log("Received protocol error: $responseCode - $responseString", "NetworkError")

        if (isErrorReportRequest(call)) {
            CLog.i(TAG, "onProtocolError", "Failed reporting error report")
            CPLogger.log("Failed reporting error report", "NetworkError")
            return true
        }

        if (inFallbackState) {
            CLog.i(TAG, "onProtocolError", call.request().url.toString())
            return false
        }

        val networkErrorReport = NetworkErrorReport(
            errorType = ErrorType.PROTOCOL_ERROR.value,
            errorMessage = responseString ?: "",
            networkType = networkErrorHandlerUtil.getNetworkType().value,
            mobileService = networkErrorHandlerUtil.getNetworkOperator(),
            statusCode = responseCode, // e.g. 404
            batteryLevel = networkErrorHandlerUtil.getBatteryLevel(),
            isDeviceConnectedToInternet = true,
            domainName = networkErrorHandlerUtil.getDomainName(call),
            reqBody = networkErrorHandlerUtil.getBody(call),
            reqUrl = networkErrorHandlerUtil.getUrl(call),
        )
        reportErrorToServer(networkErrorReport)
        return false
    }

    /**
     * Returns true in every branch, because the callback is always answered from here later:
     * directly in fallback state, otherwise once the ping finishes.
     */
    override fun <T : BaseResponse?> handleFailure(call: Call<T>, t: Throwable, callback: ApiCallback<T>): Boolean {
        CLog.i(TAG, "onFailure", t.message.toString())
        CPLogger.log("Received IO exception ${call.request().url} - ${t.message}", "NetworkError")

        if (isErrorReportRequest(call)) {
            CLog.i(TAG, "onFailure", "Failed reporting error report")
            CPLogger.log("Failed reporting error report", "NetworkError")
            return true
        }

        if (inFallbackState) {
            reportErrorToUI(t, callback)
            return true
        }
        // Runs asynchronously, so this method returns before the ping or any retry has finished.
        ping(call, t, callback)
        return true
    }

    override fun reportSavedError() {
        sendRequestToServer()
    }

    /**
     * The order of the when branches matters: SocketTimeoutException is an IOException, so it must
     * be tested before IOException to map to TIMEOUT instead of NO_INTERNET. HttpException is
     * tested first and keeps its own message.
     */
    private fun <T : BaseResponse?> reportErrorToUI(t: Throwable, callback: ApiCallback<T>) {
        uiHandler.post {
            val message = t.message ?: ""
            callback.onFailure(
                when (t) {
                    is HttpException ->
                        ErrorResponse(type = ErrorResponse.Type.UNKNOWN, message = message)

                    is SocketTimeoutException ->
                        ErrorResponse(type = ErrorResponse.Type.TIMEOUT, message = "Timeout")

                    is IOException ->
                        ErrorResponse(type = ErrorResponse.Type.NO_INTERNET, message = "No internet")

                    else ->
                        ErrorResponse(type = ErrorResponse.Type.UNKNOWN, message = message)
                }
            )
        }
    }

    /**
     * Resolving a public host name serves as the connectivity test. On success the failure is
     * treated as lying with the current domain and a fallback retry follows. On any throwable, a
     * report with isDeviceConnectedToInternet false is sent and the UI gets the original error t,
     * not the lookup error.
     */
    private fun <T : BaseResponse?> ping(call: Call<T>, t: Throwable, callback: ApiCallback<T>) {
        ioExecutor.execute {
            try {
                val address = InetAddress.getByName("google.com")

                CPLogger.log("Ping start at ${System.currentTimeMillis()}", "NetworkError")
                CLog.i(TAG, "ping", "${address.address}")
                CPLogger.log("Ping successful at ${System.currentTimeMillis()}", "NetworkError")

                changeDomainAndRetry(call, callback, t)
            } catch (throwable: Throwable) {
                CLog.i(TAG, "ping", "Error - ${throwable.message}")
                CPLogger.log("Ping failed, reporting error back to UI", "NetworkError")
                reportExceptionToServer(call, t, isDeviceConnectedToInternet = false)
                reportErrorToUI(t, callback)
            }
        }
    }

    /**
     * Runs on ioExecutor. Both service sets are rebuilt for the fallback domain, and the
     * interceptor is given the new base URL and started before the retry, then stopped in either
     * retry callback.
     */
    private fun <T : BaseResponse?> changeDomainAndRetry(call: Call<T>, callback: ApiCallback<T>, t: Throwable) {
        val fallbackDomain = AppConfigurationHelper.getFallbackDomain()

        // if there's no fallbackdomain defined, report error to UI
        if (fallbackDomain == null) {
            reportErrorToUI(t, callback)
            CPLogger.log("Fallback domain is null - $fallbackDomain", "NetworkError")
            return
        }

        // Set before the retry so errors from the retried call neither get reported again nor
        // trigger a second fallback.
        inFallbackState = true

        CPLogger.log("Going to retry with new domain - $fallbackDomain", "NetworkError")
        api.recreateServices(fallbackDomain)
        QuanerexILApi.createServices(api, fallbackDomain)
        urlInterceptor.setBaseUrl(fallbackDomain)
        urlInterceptor.startIntercepting()
        // Both outcomes answer the original callback first, then send a report with
        // recoverySucceeded true or false, so the server learns whether the fallback worked.
        api.retry(call, object : ApiCallback<T> {
            override fun onSuccess(response: T) {
                urlInterceptor.stopIntercepting()

                callback.onSuccess(response)

                reportExceptionToServer(call, t, isDeviceConnectedToInternet = true, recoverySucceeded = true)
            }

            override fun onFailure(error: ErrorResponse) {
                urlInterceptor.stopIntercepting()

                callback.onFailure(error)

                reportExceptionToServer(call, t, isDeviceConnectedToInternet = true, recoverySucceeded = false)
            }
        })
    }

    /**
     * Builds a report from a thrown exception; recoverySucceeded stays null when no retry was
     * attempted, as on the failed-ping path. For example, a SocketTimeoutException maps to TIMEOUT
     * and any other IOException maps to IO.
     */
    private fun reportExceptionToServer(
        call: Call<*>,
        t: Throwable,
        isDeviceConnectedToInternet: Boolean,
        recoverySucceeded: Boolean? = null
    ) {
        val errorType = when {
            t is HttpException -> ErrorType.PROTOCOL_ERROR
            t is SocketTimeoutException -> ErrorType.TIMEOUT
            t is IOException -> ErrorType.IO
            else -> ErrorType.UNKNOWN
        }

        val networkErrorReport = NetworkErrorReport(
            errorType = errorType.value,
            errorMessage = t.message ?: "",
            networkType = networkErrorHandlerUtil.getNetworkType().value,
            mobileService = networkErrorHandlerUtil.getNetworkOperator(),
            statusCode = null,
            batteryLevel = networkErrorHandlerUtil.getBatteryLevel(),
            isDeviceConnectedToInternet,
            domainName = networkErrorHandlerUtil.getDomainName(call),
            reqBody = networkErrorHandlerUtil.getBody(call),
            reqUrl = networkErrorHandlerUtil.getUrl(call),
            recoverySucceeded = recoverySucceeded
        )
        reportErrorToServer(networkErrorReport)
    }

    /**
     * The report is saved before sending and cleared only on success, so a failed send leaves it
     * in storage for reportSavedError to resend; storage is read back as a single report.
     */
    private fun reportErrorToServer(errorReport: NetworkErrorReport) {
        CLog.i(TAG, "reportErrorToServer", "enter")
        storage.saveNetworkErrorReport(errorReport)
        val networkCallback = object : ApiCallback<BaseResponse> {
            override fun onSuccess(response: BaseResponse) {
                CLog.i(TAG, "reportErrorToServer::onSuccess", "enter")
                storage.clearNetworkErrorReport()
            }

            override fun onFailure(error: ErrorResponse) {
                CLog.i(TAG, "reportErrorToServer::onFailure", "$error")
            }
        }
        // Logged-in users send with their account token; otherwise the unauthenticated endpoint is
        // used.
        val reqId = if (accountManager.isUserLoggedIn) {
            api.sendErrorLog(
                token = accountManager.currentAccount.token,
                body = errorReport,
                callback = networkCallback
            )
        } else {
            api.sendErrorLogUnAuthorizedUser(
                body = errorReport,
                callback = networkCallback
            )
        }
        // Remembered so the handlers can recognise a failure of this very request and stop there.
        reportErrorRequestId = reqId
    }

    /**
     * Reads the saved report on ioExecutor and does nothing when none is stored.
     */
    private fun sendRequestToServer() {
        CLog.i(TAG, "sendRequestToServer", "enter")
        ioExecutor.execute {
            val errorReport = storage.getNetworkErrorReport() ?: return@execute
            reportErrorToServer(errorReport)
        }
    }

    /**
     * Matches by the id recorded in reportErrorToServer, not by URL, so other calls to the same
     * endpoint are handled normally.
     */
    private fun isErrorReportRequest(call: Call<*>): Boolean {
        return call.getId() == reportErrorRequestId
    }

    companion object {
        private const val TAG = "NetworkErrorHandlerImpl"
    }
}
