/*
 * Decides whether to show the terms of service at start-up and records the user's confirmation. It
 * compares the build's version name with the version saved in Storage at the last confirmation.
 * setTermsConfirmed first writes the confirmation to history and saves the version to Storage only
 * after that write succeeds, so a failed write leaves the terms due again.
 */
package com.melveno.shared.terms.manager

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.configuration.CPBuildConfig
import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.storage.Storage

class TermsManagerImpl constructor(private val storage: Storage, private val buildConfig: CPBuildConfig)
    : TermsManager {

    companion object {
        private const val TAG = "TermsManagerImpl"
    }

    override fun shouldShowTermsOnStartUp(): Boolean {
        val currentAppVersion = getAppVersion()
        val termsConfirmedAppVersion = storage.getTermsConfirmedAppVersion()
        // Example: build 8.30 with a saved 8.29 gives true; once 8.30 is saved it gives false; any
        // other build version always gives false.
        val result = shouldShowTermsOfServiceForVersion() && currentAppVersion != termsConfirmedAppVersion
        CLog.i(TAG, "shouldShowTermsOnStartUp", "$result. appVersion - $currentAppVersion. termsConfirmedAppVersion - $termsConfirmedAppVersion")
        return result
    }

    private fun shouldShowTermsOfServiceForVersion(): Boolean {
        val appVersion = getAppVersion()
        // Only this exact version name turns the start-up terms check on.
        return appVersion == "8.30"
    }

    private fun getAppVersion(): String {
        return buildConfig.getVersionName()
    }

    override fun setTermsConfirmed(listener: EmptyOperation) {
        CLog.i(TAG, "setTermsConfirmed", "enter")
        val appVersion = getAppVersion()
        CPLogger.log("User confirmed terms of service for version $appVersion")
        WriteHistoryHelper.userConfirmedTermsOfService(getAppVersion(), object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "onSuccess", "enter")
                // Storing the version here is what makes shouldShowTermsOnStartUp return false on
                // later launches of the same build.
                storage.setTermsConfirmedAppVersion(appVersion)
                listener.onSuccess(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "opErrorOccurred", "error - $opError")
                listener.opErrorOccurred(opError)
            }
        })
    }
}
