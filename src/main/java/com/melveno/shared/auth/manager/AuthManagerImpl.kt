/*
 * Registers the application with the server, resolves the application key, and uploads the device
 * push token on behalf of the current account. On a status of 200, registration stores the
 * returned configuration in AppConfigurationHelper, then points the api and the IL services at the
 * new key and base URL. Push token uploads are skipped when the same token was already saved
 * today. A token is persisted locally with a timestamp only after a 200 response. Any other status
 * is passed to the listener as an OpError built from the response.
 */
package com.melveno.shared.auth.manager

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.PushTokenDetails
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.SavePushTokenResponse
import android.text.format.DateUtils
import com.melveno.shared.account.manager.AccountManager
import com.melveno.shared.configuration.AppConfigurationHelper
import com.melveno.shared.server.QuanerexILApi
import com.melveno.shared.server.registerApplicationIL
import com.melveno.shared.server.response.AppRegisterResponseIL
import com.melveno.shared.storage.Storage
import java.util.Date

class AuthManagerImpl(val accountManager: AccountManager,
                      val api: QuanerexApi,
                      val storage: Storage) : AuthManager {

    override fun registerApplication(secretKey: String, listener: EmptyOperation) {
        CLog.i(TAG, "registerApplication", "enter")
        api.registerApplicationIL(secretKey, object : ApiCallbackAdapter<AppRegisterResponseIL>(listener) {
            override fun onSuccess(response: AppRegisterResponseIL) {
                CLog.i(TAG, "registerApplication::onSuccess", "enter")
                handleSuccessfulApplicationRegistration(listener, response)
            }
        })
    }

    /**
     * The key from AppConfigurationHelper takes precedence; the stored credentials are only a
     * fallback, and the result is null when neither has one.
     */
    override fun getApplicationKey(): String? {
        return AppConfigurationHelper.applicationKey ?:
                storage.applicationCredentials?.appServerKey
    }

    override fun savePushToken(pushToken: String, listener: EmptyOperation) {
        CLog.i(TAG, "savePushToken", pushToken)
        val savedPushToken = storage.pushToken
        // All three conditions must hold to skip the call. For example, a token saved yesterday at
        // 23:50 is sent again at 00:10 today even if it has not changed, because isToday checks
        // the calendar day rather than a 24-hour window.
        if (savedPushToken != null && savedPushToken.token == pushToken && DateUtils.isToday(savedPushToken.saveDate)) {
            CLog.i(TAG, "savePushToken", "token already saved")
            CPLogger.log("Aborting send push token, token didn't change in the same day - $pushToken", "General")
            listener.onSuccess(Unit)
            return
        }
        // The server call is authorised with the current account's token, not with the push token.
        val token = accountManager.getCurrentAccount().token
        api.savePushToken(token, pushToken, object : ApiCallbackAdapter<SavePushTokenResponse>(listener) {
            override fun onSuccess(response: SavePushTokenResponse) {
                CLog.i(TAG, "savePushToken::onSuccess", "enter")
                handleSuccessfulSavePushToken(pushToken, response, listener)
            }
        })
    }  

    /**
     * Clears only the local copy, so the next savePushToken always reaches the server.
     */
    override fun clearPushToken() {
        CLog.i(TAG, "clearPushToken", "enter")
        storage.savePushToken(null)
    }

    override fun clearCredentials() {
        storage.clearAppCredentials()
    }

    private fun handleSuccessfulSavePushToken(pushToken: String, response: SavePushTokenResponse, listener: EmptyOperation) {
        CLog.i(TAG, "handleSuccessfulSavePushToken", "Status = ${response.status}")
        if (response.status == 200) {
            // The epoch-millisecond time stored here is what the isToday check in savePushToken
            // reads on later calls.
            storage.savePushToken(PushTokenDetails(pushToken, Date().time))
            listener.onSuccess(Unit)
        } else {
            listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    private fun handleSuccessfulApplicationRegistration(listener: EmptyOperation, appRegisterResponseIL: AppRegisterResponseIL) {
        CLog.i(TAG, "handleSuccessfulApplicationRegistration", "Status = ${appRegisterResponseIL.status}")
        if (appRegisterResponseIL.status == 200) {
            val appConfiguration = appRegisterResponseIL.appConfiguration
            // The configuration is only usable when it carries both the app key and the base URL
            if (appConfiguration != null && appConfiguration.appKey != null && appConfiguration.baseUrl != null) {
                // The configuration must be set first, because getApplicationKey and
                // AppConfigurationHelper.baseURL below read from it. Swapping the order would hand
                // the api the old key and URL.
                AppConfigurationHelper.setConfiguration(appConfiguration)
                api.setAppKey(getApplicationKey())
                api.recreateServices(AppConfigurationHelper.baseURL)
                // Both the general api services and the IL services are rebuilt against the same
                // base URL, so calls made after registration go to the new server.
                QuanerexILApi.createServices(api, AppConfigurationHelper.baseURL)
                listener.onSuccess(Unit)
            } else {
                // A status of 200 whose configuration lacks the key or base URL is reported the
                // same way as a failed status, and nothing is stored.
                listener.opErrorOccurred(OpError.fromResponse(appRegisterResponseIL))
            }
        } else {
            listener.opErrorOccurred(OpError.fromResponse(appRegisterResponseIL))
        }
    }

    companion object {
        const val TAG = "AuthManager"
    }
}
