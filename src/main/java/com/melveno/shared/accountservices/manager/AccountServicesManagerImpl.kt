/*
 * Manages optional account services by combining three sources: AppManager for what the server
 * reports the account has, Storage for the user's on-device toggles, and QuanerexApi for
 * activation requests. Each activate or deactivate method reads the current account's token, sends
 * an ActivateServiceDTO with one flag set, and passes the success callback to
 * handleSuccessfulActivateService. That method turns the response status into either a success or
 * an error on the caller's listener. The combined "enabled" checks AND the remote and local flags,
 * except where business accounts rely on the remote flag alone.
 */
package com.melveno.shared.accountservices.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.Account
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.dto.ActivateServiceDTO
import air.com.cellogroup.common.server.response.ActivateServiceResponse
import air.com.cellogroup.common.server.response.BaseResponse

import com.melveno.shared.account.provider.AccountProvider
import com.melveno.shared.status.manager.AppManager
import com.melveno.shared.storage.Storage

/**
 * Holds no state of its own. Every answer is read fresh from appManager, storage or the current
 * account on each call, so results follow changes made elsewhere.
 */
class AccountServicesManagerImpl(private val appManager: AppManager, private val accountProvider: AccountProvider,
                                 private val storage: Storage, private val api: QuanerexApi) : AccountServicesManager {

    companion object {
        private const val TAG = "AccountServicesManagerImpl"
    }

    override fun hasRemindersService(): Boolean {
        return appManager.hasRemindersService()
    }

    override fun hasParkingLotsService(): Boolean {
        return appManager.hasParkingLotsService()
    }

    /**
     * The token is read when the call is made, so the request carries whichever account is current
     * at that moment. Only onSuccess is overridden here; everything else is left to
     * ApiCallbackAdapter, which is built with the same listener.
     */
    override fun activateParkingLotsService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "activateParkingLotsService", "enter")
        val token = accountProvider.account.token
        val request = ActivateServiceDTO(parkingService = true)
        api.activateService(token, request, object: ApiCallbackAdapter<ActivateServiceResponse>(listener) {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "activateParkingLotsService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }
        })
    }

    override fun deactivateParkingLotsService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "deactivateParkingLotsService", "enter")
        val token = accountProvider.account.token
        // Deactivation uses the same activateService endpoint as activation, with parkingService
        // set to false instead of true.
        val request = ActivateServiceDTO(parkingService = false)
        api.activateService(token, request, object: ApiCallbackAdapter<ActivateServiceResponse>(listener) {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "deactivateParkingLotsService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }
        })
    }

    override fun activateAutoExtensionService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "activateAutoExtensionService", "enter")
        val token = accountProvider.account.token
        val request = ActivateServiceDTO(autoExtension = true)
        api.activateService(token, request, object: ApiCallbackAdapter<ActivateServiceResponse>(listener) {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "activateMemorixService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }
        })
    }

    override fun isAutoExtensionEnabledLocally(): Boolean {
        return storage.isAutoParkingExtensionEnabled
    }

    override fun isAutoExtensionEnabled(): Boolean {
        // Business accounts ignore the local toggle. For example, a business account with the
        // remote service on and the local toggle off returns true, while any other account type
        // with the same flags returns false.
        return when(accountProvider.account.type) {
            Account.AccountType.Business -> isAutoExtensionEnabledRemotely()
            else -> isAutoExtensionEnabledRemotely() && isAutoExtensionEnabledLocally()
        }
    }

    override fun isAutoExtensionEnabledRemotely(): Boolean {
        return appManager.hasAutoExtensionService()
    }

    override fun setAutoExtensionEnabledLocally(enabled: Boolean) {
        storage.setAutoExtensionServiceEnabled(enabled)
    }

    override fun isAutoCloseParkEnabledRemotely(): Boolean {
        return appManager.hasAutoCloseParkingService()
    }

    override fun isAutoCloseParkEnabledLocally(): Boolean {
        return storage.isAutoCloseParkingEnabled
    }

    override fun isAutoCloseParkEnabled(): Boolean {
        // The operands are in the reverse order from isAutoExtensionEnabled, so for non-business
        // accounts the remote flag is only queried when the local toggle is true. The result is
        // the same either way.
        return when(accountProvider.account.type) {
            Account.AccountType.Business -> isAutoCloseParkEnabledRemotely()
            else -> isAutoCloseParkEnabledLocally() && isAutoCloseParkEnabledRemotely()
        }
    }

    override fun setAutoCloseParkEnabledLocally(enabled: Boolean) {
        storage.setAutoCloseParkingEnabled(enabled)
    }

    override fun activateAutoCloseParkService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "activateAutoCloseParkService", "enter")
        val token = accountProvider.account.token
        val request = ActivateServiceDTO(autoClose = true)
        api.activateService(token, request, object: ApiCallbackAdapter<ActivateServiceResponse>(listener) {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "activateAutoCloseParkService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }
        })
    }

    override fun activatePremiumRescueService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "activatePremiumRescueService", "enter")
        val token = accountProvider.account.token
        val request = ActivateServiceDTO(ppprService = true)
        api.activateService(token, request, object: ApiCallbackAdapter<ActivateServiceResponse>(listener) {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "activatePremiumRescueService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }
        })
    }

    override fun activateTollRoadService(listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "activateTollRoadService", "enter")
        val token = accountProvider.account.token
        val request = ActivateServiceDTO(tollRoadService = true)
        api.activateService(token, request, object: ApiCallbackAdapter<ActivateServiceResponse>(listener) {
            override fun onSuccess(response: ActivateServiceResponse) {
                CLog.i(TAG, "activateTollRoadService::onSuccess", "enter")
                handleSuccessfulActivateService(response, listener)
            }
        })
    }

    /**
     * This method does not update storage or appManager. A caller that needs the new state
     * reflected locally must do that after the listener reports success.
     */
    internal fun handleSuccessfulActivateService(response: BaseResponse, listener: AsyncOperationListener<String>) {
        CLog.i(TAG, "handleSuccessfulActivateService", "Status = ${response.status}")
        // Only the exact status 200 counts as success. Any other value, including other 2xx codes
        // such as 201, is reported through opErrorOccurred, with the error built from the whole
        // response.
        when(response.status) {
            // A null message is passed to the listener as an empty string, so onSuccess is never
            // called with null.
            200 -> listener.onSuccess(response.message ?: "")
            else -> listener.opErrorOccurred(OpError.fromResponse(response))
        }
    }

    override fun isStarterEnabledRemotely(): Boolean {
        return appManager.hasStarterService()
    }

    override fun isStarterEnabledLocally(): Boolean {
        return storage.isStarterServiceEnabledLocally
    }

    override fun isStarterEnabled(): Boolean {
        // Unlike auto-extension and auto-close, this check makes no exception for account type.
        // Both the server flag and the local toggle must be true for every account.
        return isStarterEnabledRemotely() && isStarterEnabledLocally()
    }

    override fun setStarterEnabledLocally(enabled: Boolean) {
        // The storage setter returns Unit, so this return only hands that value back. Saving the
        // local toggle sends nothing to the server.
        return storage.setStarterServiceEnabledLocally(enabled)
    }
}
