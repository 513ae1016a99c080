/*
 * Decides how the app reacts to a response flagged as unauthorized, returning true only when it
 * has cleared configuration and restarted. Checks run in order, and the first match wins: a
 * register-app failure, then an "App-Key" key, then invitations, then any remaining response that
 * is neither login nor recovery.
 */
package com.quanerex.app.base

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.response.AccountRecoveryResponse
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.LoginResponse
import com.melveno.shared.server.response.AppRegisterResponseIL
import com.melveno.shared.server.response.GetInvitationsResponse

fun BaseApplication.handleUnAuthorizedState(response: BaseResponse): Boolean {
    CLog.i("BaseApplication.handleUnAuthorizedState", "interception", "key - ${response.key}")
    when (response) {
        is AppRegisterResponseIL -> {
            CPLogger.log("Unauthorized due to failure in register app call")
            clearAppConfiguration()
            restartToApplicationUpdate()
            return true
        }

        else -> {
            // No action needed here
        }
    }

    if (response.key == "App-Key") {
        CPLogger.log("Unauthorized due to failure in APP AUTHORIZATION (APP-KEY)")
        clearAppConfiguration()
        restartToSplash()
        return true
    }

    // An invitations response only drops guest data and returns false, so no restart follows.
    when (response) {
        is GetInvitationsResponse -> {
            accountManager.clearGuestData()
            return false
        }

        else -> {
            // No action needed here
        }
    }

    // Login and account-recovery responses fall through to false, which leaves configuration and
    // session untouched.
    if (response !is LoginResponse && response !is AccountRecoveryResponse) {
        CPLogger.log("Unauthorized due to failure in USER AUTHORIZATION")
        clearAppConfiguration()
        performLogout()
        restartToSplash()
        return true
    }
    return false
}
