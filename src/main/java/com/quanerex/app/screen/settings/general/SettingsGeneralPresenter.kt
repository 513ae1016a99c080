/*
 * Carries out the general settings actions through the injected managers. Each result comes back
 * asynchronously through an EmptyOperation callback. Every network-backed action shows loading
 * first and hides it in both the success and the error callback before telling the view the
 * outcome. A language change is applied on the server, recorded, and followed by clearing
 * language-related data before the view restarts. A confirmed user change logs out whether or not
 * the push-token call succeeds.
 */
package com.quanerex.app.screen.settings.general

import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.SharedInfoManager
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.auth.manager.AuthManager
import com.melveno.shared.cleardata.manager.ClearDataManager
import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.info.manager.InfoManager
import com.melveno.shared.locale.Locale
import com.melveno.shared.logout.manager.LogoutManager
import com.melveno.shared.status.manager.AppManager

class SettingsGeneralPresenter(
    private val appManager: AppManager,
    private val infoManager: InfoManager,
    private val logoutManager: LogoutManager,
    private val authManager: AuthManager,
    private val clearDataManager: ClearDataManager
) : SettingsGeneralContract.Presenter() {

    companion object {
        private const val TAG = "SettingsGeneralPresenter"
    }

    override fun sendLogRequested() {
        // Every view call uses ?., so it is skipped whenever view is null, including inside the
        // callbacks.
        view?.showLoading()

        // The first three parameters keep their default values
        (infoManager as SharedInfoManager).sendLog(operation = object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                view?.hideLoading()
                view?.showLogSuccessfullySent()
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }

        })
    }

    override fun changeLanguageRequested(currentLocale: Locale, target: Locale) {
        CLog.i(TAG, "changeLanguageRequested", "enter")

        // === compares identity, so only the same Locale instance counts as no change. In that
        // case nothing happens, not even the loading indicator.
        if (currentLocale === target) {
        } else {
            view?.showLoading()

            appManager.changeLanguage(target.serverLanguage, object : EmptyOperation {
                override fun onSuccess(data: Unit) {
                    CLog.i(TAG, "changeLanguage::onSuccess", "enter")
                    WriteHistoryHelper.userChangeLanguage(target.serverLanguage)

                    // Runs after the history entry and before invokeLanguageChanged, which
                    // restarts the app.
                    clearDataManager.clearLanguageRelatedData()
                    view?.hideLoading()
                    view?.invokeLanguageChanged(target)
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "changeLanguage::opErrorOccurred", "enter")
                    view?.hideLoading()
                    view?.showErrorMessage(opError)
                }
            })

        }
    }

    override fun changeUserRequested() {
        // Only asks for confirmation. The logout waits for changeUserConfirmed.
        view?.showChangeUserConfirmation()
    }

    override fun changeUserConfirmed() {
        view?.showLoading()
        // Both callbacks end the same way, so a failed push-token save still logs the user out and
        // restarts the app.
        authManager.savePushToken("", object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                view?.hideLoading()
                // performLogout runs before invokeLogout, which restarts the app.
                logoutManager.performLogout()
                view?.invokeLogout()
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                logoutManager.performLogout()
                view?.invokeLogout()
            }
        })
    }
}
