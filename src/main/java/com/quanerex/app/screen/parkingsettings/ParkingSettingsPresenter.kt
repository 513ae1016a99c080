/*
 * Runs the parking services settings screen, turning switch toggles into calls on the account
 * services manager and updates to an optional view. Each view call goes through `view?`, so
 * nothing is drawn while no view is attached. When the screen appears, the presenter shows or
 * hides the starter row and asks the app manager to refresh account services; the switches are
 * drawn from the manager's state only once that refresh succeeds. Parking lots is switched through
 * server activate and deactivate requests. Auto close, auto extension and starter only change
 * local flags, and Business accounts are refused when they turn one of these off.
 */
package com.quanerex.app.screen.parkingsettings

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import com.melveno.shared.accountservices.manager.AccountServicesManager
import com.melveno.shared.appscreen.AppScreen
import com.melveno.shared.helper.WriteHistoryHelper
import com.melveno.shared.message.AccountMessage
import com.melveno.shared.messaging.manager.MessagingManager
import com.melveno.shared.status.manager.AppManager

class ParkingSettingsPresenter(
    private val accountServicesManager: AccountServicesManager,
    private val appManager: AppManager,
    private val messagingManager: MessagingManager
) : ParkingSettingsContract.Presenter() {

    companion object {
        const val TAG = "ParkingSettingsPresenter"
    }

    /**
     * Starter visibility comes straight from the remote flag, before the refresh finishes, while
     * the switch values wait for `getAccountSettingsFromCacheAndRefreshUI`.
     */
    override fun viewDidAppear() {
        super.viewDidAppear()
        view?.setStarterVisible(accountServicesManager.isStarterEnabledRemotely)
        getAccountSettingsFromCacheAndRefreshUI()
    }

    /**
     * Loading is shown before the request and hidden in both callbacks. On success a background
     * refresh starts without being awaited and the switch is set on. On error the switch is forced
     * back off, undoing the user's toggle.
     */
    override fun userEnabledParkingLots() {
        val activateParkingLotsServiceOperation = object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "userEnabledParkingLots::onSuccess", "Enter")
                refreshAccountSettings()
                view?.hideLoading()
                view?.showPromotionSuccess(data)
                view?.setParkingLots(true)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "userEnabledParkingLots::opErrorOccurred", "Error - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
                view?.setParkingLots(false)
            }
        }

        view?.showLoading()
        accountServicesManager.activateParkingLotsService(activateParkingLotsServiceOperation)
    }

    /**
     * Mirrors `userEnabledParkingLots`: success leaves the switch off, while an error puts it back
     * on.
     */
    override fun userDisabledParkingLots() {
        val deactivateParkingLotsServiceOperation = object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                CLog.i(TAG, "userDisabledParkingLots::onSuccess", "Enter")
                refreshAccountSettings()
                view?.hideLoading()
                view?.showPromotionSuccess(data)
                view?.setParkingLots(false)
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "userDisabledParkingLots::opErrorOccurred", "Error - $opError")
                view?.hideLoading()
                view?.showErrorMessage(opError)
                view?.setParkingLots(true)
            }
        }

        view?.showLoading()
        accountServicesManager.deactivateParkingLotsService(deactivateParkingLotsServiceOperation)
    }

    override fun userDisabledAutoCloseParking() {
        // The switch is restored by redrawing every switch from the manager, so the toggled switch
        // returns to whatever the manager reports.
        if(appManager.getAccountType() == Account.AccountType.Business) {
            // Business accounts cannot disable services; restore the switches
            refreshServicesUI()
            view?.showBusinessCannotDisableService()
        } else {
            CLog.i(TAG, "userDisabledAutoCloseParking", "enter")
            // Only the local flag is cleared; no server request is made.
            accountServicesManager.isAutoCloseParkEnabledLocally = false
            view?.showAutoCloseParkingDowngradeWarning()
            WriteHistoryHelper.generalReport(
                cat = "additional_services", msg = "User disabled auto close parking locally"
            )
        }
    }

    override fun userDisabledAutoParkingExtension() {
        if(appManager.getAccountType() == Account.AccountType.Business) {
            refreshServicesUI()
            view?.showBusinessCannotDisableService()
        } else {
            accountServicesManager.isAutoExtensionEnabledLocally = false
            view?.showAutoParkingExtensionDowngradeWarning()
            WriteHistoryHelper.generalReport(
                cat = "additional_services", msg = "User disabled auto extend parking locally"
            )
        }
    }

    /**
     * The local flag may become true only when the service is enabled remotely. Otherwise the
     * switch is forced off and a premium upsell message is fetched in its place.
     */
    override fun userEnableAutoCloseParking() {
        CLog.i(TAG, "userEnableAutoCloseParking", "enter")
        if (accountServicesManager.isAutoCloseParkEnabledRemotely) {
            accountServicesManager.isAutoCloseParkEnabledLocally = true
            view?.setAutoCloseParkingServiceEnabled(true)
            WriteHistoryHelper.generalReport(
                cat = "additional_services", msg = "User enabled auto close parking locally"
            )
        } else {
            // This resets the switch at once, before the asynchronous upsell request starts.
            view?.setAutoCloseParkingServiceEnabled(false)
            view?.showLoading()
            val getUpsellAccountMessageAsyncOperation = object : AsyncOperationListener<AccountMessage> {
                override fun onSuccess(data: AccountMessage?) {
                    CLog.i(
                        TAG, "userEnableAutoCloseParking::getAccountMessagesSucceeded", ""
                    )
                    view?.hideLoading()
                    // A null message still hides the loading indicator, but no promotion is shown.
                    data ?: return
                    view?.showAutoCloseParkingPromotion(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(
                        TAG, "userEnableAutoCloseParking::opErrorOccurred", "Error - $opError."
                    )
                    view?.hideLoading()
                    view?.showErrorMessage(opError)
                }
            }
            messagingManager.getUpsellAccountMessage(
                AppScreen.UPSELL_QUANEREX_PREMIUM.value, getUpsellAccountMessageAsyncOperation
            )
        }
    }

    /**
     * Same gate as `userEnableAutoCloseParking`, except that the success path redraws all switches
     * through `refreshServicesUI` instead of setting only this one.
     */
    override fun userEnabledAutoParkingExtension() {
        CLog.i(TAG, "userEnabledAutoParkingExtension", "enter")
        if (accountServicesManager.isAutoExtensionEnabledRemotely) {
            accountServicesManager.isAutoExtensionEnabledLocally = true
            refreshServicesUI()
            WriteHistoryHelper.generalReport(
                cat = "additional_services", msg = "User enabled auto extend parking locally"
            )
        } else {
            view?.setAutoParkingExtensionEnabled(false)
            view?.showLoading()
            val getUpsellAccountMessageAsyncOperation = object : AsyncOperationListener<AccountMessage> {
                override fun onSuccess(data: AccountMessage?) {
                    view?.hideLoading()
                    data ?: return
                    view?.showAutoParkingExtensionPromotion(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    view?.hideLoading()
                    view?.showErrorMessage(opError)
                }
            }
            messagingManager.getUpsellAccountMessage(
                AppScreen.UPSELL_QUANEREX_PREMIUM.value, getUpsellAccountMessageAsyncOperation
            )
        }
    }

    /**
     * Sets the local flag with no remote check, no account type check and no view update; the
     * switch keeps the state the user gave it.
     */
    override fun userEnabledStarter() {
        WriteHistoryHelper.generalReport(cat = "additional_services", msg = "User enabled auto starter locally")
        accountServicesManager.isStarterEnabledLocally = true
    }

    /**
     * Business accounts get the same refusal as for auto close and auto extension, with all
     * switches redrawn from stored state.
     */
    override fun userDisabledStarter() {
        if(appManager.getAccountType() == Account.AccountType.Business) {
            refreshServicesUI()
            view?.showBusinessCannotDisableService()
        } else {
            CLog.i(TAG, "userDisabledStarter", "enter")
            accountServicesManager.isStarterEnabledLocally = false
            view?.showStarterDowngradeWarning()
            WriteHistoryHelper.generalReport(
                cat = "additional_services", msg = "User disabled auto starter locally"
            )
        }
    }

    /**
     * Called after a parking lots change succeeds. The refresh passes `false`, whereas the
     * screen-appear path passes `true`. Its outcome is only logged: the UI is not redrawn and no
     * error is shown to the user.
     */
    private fun refreshAccountSettings() {
        val refreshAccountServicesOperation = object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                CLog.i(TAG, "refreshAccountSettings::onSuccess", "enter")
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.e(TAG, "refreshAccountSettings::opErrorOccurred", "Error - $opError")
            }
        }
        appManager.refreshAccountServices(false, refreshAccountServicesOperation)
    }

    /**
     * Shows loading, then refreshes with `true`. On success the switches are drawn from the
     * manager. On error a message is shown and the switches keep their current positions.
     */
    private fun getAccountSettingsFromCacheAndRefreshUI() {
        val operation = object : EmptyOperation {
            override fun onSuccess(data: Unit) {
                view?.hideLoading()
                refreshServicesUI()
            }

            override fun opErrorOccurred(opError: OpError) {
                view?.hideLoading()
                view?.showErrorMessage(opError)
            }
        }

        view?.showLoading()
        appManager.refreshAccountServices(true, operation)
    }

    /**
     * Redraws all four switches from the manager's current state. Starter reads its local flag,
     * while auto close and auto extension read the `isAutoCloseParkEnabled` and
     * `isAutoExtensionEnabled` getters rather than their `Locally` or `Remotely` flags.
     */
    private fun refreshServicesUI() {
        view?.setParkingLots(accountServicesManager.hasParkingLotsService())
        view?.setAutoCloseParkingServiceEnabled(accountServicesManager.isAutoCloseParkEnabled)
        view?.setAutoParkingExtensionEnabled(accountServicesManager.isAutoExtensionEnabled)
        view?.setStarterEnabled(accountServicesManager.isStarterEnabledLocally)
    }
}
