/*
 * Connects the app to the IsraPass SDK. Both login routes build the same customer params from
 * RavPassCredentials and call startWithCustomer. After that, the interactive route launches the
 * SDK's main screen for a result, and the silent route hands back a short global id. The wrapper
 * registers itself as the SDK's IPSDKInterface, so the SDK's home and logout requests end in
 * invokeCompletion. The activity is held weakly, and each method that needs it returns without
 * further action once it has been collected.
 */
package com.quanerex.app.bl.transportation

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError

import android.app.Activity

import co.evmetec.ipsdk.IPSDKInterface
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.ipsdk.IsraPassSdkStartCustomerParams
import co.evmetec.network.response.TravelResponse

import com.quanerex.app.base.BaseApplication

import java.lang.ref.WeakReference

class IsraPassSdkWrapper(
    activity: Activity
) : IPSDKInterface {

    /**
     * Weak so that holding the wrapper does not keep the activity from being collected.
     */
    private val activity = WeakReference(activity)

    /**
     * While null, error and start notices are dropped and completion falls back to restarting the
     * app.
     */
    private var sdkWrapperListener: IsraPassSdkWrapperListener? = null

    fun login(credentials: RavPassCredentials, requestCode: Int) {
        CLog.i(TAG, "login", "enter")

        CPLogger.log("Starting israpass process", "RavPass")

        // The SDK screen is opened only after startWithCustomer reports success; a failed login
        // shows a general error instead.
        loginToSdk(credentials) { loginSucceeded ->
            if (loginSucceeded) {
                startSdkUIFlow(requestCode)
            } else {
                sdkWrapperListener?.shouldShowGeneralError()
            }
        }
    }

    fun silentLoginForShortGlobalId(
        credentials: RavPassCredentials,
        shortGlobalIdBlock: (String?) -> Unit
    ) {
        CLog.i(TAG, "silentLoginForShortGlobalId", "enter")

        CPLogger.log("Perform silent login for getting short global id", "RavPass")

        val activity = this.activity.get() ?: return

        val params = createCellparkClientParams(credentials)

        // The second callback value is ignored; a failed login passes null, so callers get an id
        // only on success.
        IsraPassSdk.getInstance().startWithCustomer(activity, params, this) { loginSucceeded, _, shortGlobalId ->
            CPLogger.log("Silent login succeeded? - $loginSucceeded. Short global id - $shortGlobalId", "RavPass")
            CLog.i(TAG, "silentLoginForShortGlobalId", "Silent login succeeded? - $loginSucceeded. Short global id - $shortGlobalId")
            if (loginSucceeded) {
                shortGlobalIdBlock(shortGlobalId)
            } else {
                shortGlobalIdBlock(null)
            }
        }
    }

    private fun loginToSdk(ravPassCredentials: RavPassCredentials, block: (Boolean) -> Unit) {
        CLog.i(TAG, "loginToSdk", "enter")

        val activity = this.activity.get() ?: return

        val params = createCellparkClientParams(ravPassCredentials)

        CPLogger.log("Going to log in to sdk", "RavPass")

        IsraPassSdk.getInstance().startWithCustomer(activity, params, this) { loginSucceeded, _, _ ->
            CLog.i(TAG, "loginToSdk", "Login succeeded? - $loginSucceeded")
            CPLogger.log("Login succeeded? - $loginSucceeded", "RavPass")
            block(loginSucceeded)
        }
    }

    private fun startSdkUIFlow(activityResultCode: Int) {
        CPLogger.log("Going to scan activity", "RavPass")
        CLog.i(TAG, "startSdkUIFlow", "enter")

        val activity = this.activity.get() ?: return

        val intent = IsraPassSdk.getInstance().getIsraPassMainIntent(activity)
        // requestCode is passed straight through so the caller's activity result handling can
        // match it; the listener is told only after the launch.
        activity.startActivityForResult(intent, activityResultCode)

        sdkWrapperListener?.sdkUIIntegrationStarted()
    }

    /**
     * Shared by both login routes: userId becomes externalAccountId and paymentToken becomes
     * paymentMethodExternalId, and direct billing is always marked as supported.
     */
    private fun createCellparkClientParams(ravPassCredentials: RavPassCredentials): IsraPassSdkStartCustomerParams {
        return IsraPassSdkStartCustomerParams().apply {
            name = "quanerex"
            externalAccountId = ravPassCredentials.userId
            paymentMethodExternalId = ravPassCredentials.paymentToken
            paymentMethodSupportsDirectBilling = true
            sdkKey = "YOUR_ISRAPASS_SDK_KEY"
        }
    }

    override fun goToHomeScreen() {
        CLog.i(TAG, "goToHomeScreen", "enter")
        // Home and logout both end the SDK session the same way.
        invokeCompletion()
    }

    /**
     * This callback, configurationChanged and validationCompleted only log and change no state.
     */
    override fun goToPaymentMethodActivity(activity: Activity, flag: Boolean) {
        CLog.i(TAG, "goToPaymentMethodActivity", "enter")
    }

    override fun logout(activity: Activity) {
        CLog.i(TAG, "logout", "enter")

        invokeCompletion()
    }

    override fun configurationChanged() {
        CLog.i(TAG, "configurationChanged", "enter")
    }

    override fun validationCompleted(activity: Activity, travelResponse: TravelResponse) {
        CLog.i(TAG, "validationCompleted", "enter")
    }

    private fun invokeCompletion() {
        // sdkIntegrationCompleted returns Unit, so the elvis branch runs only when no listener is
        // set, and the app then restarts from scratch.
        sdkWrapperListener?.sdkIntegrationCompleted() ?: BaseApplication.startFromScratch()
    }

    fun setListener(listener: IsraPassSdkWrapperListener?) {
        this.sdkWrapperListener = listener
    }

    interface IsraPassSdkWrapperListener {
        fun shouldShowGeneralError()

        fun shouldShowQuanerexError(error: OpError)

        fun sdkUIIntegrationStarted()

        fun sdkIntegrationCompleted()
    }

    companion object {
        private const val TAG = "IsraPassSdkWrapper"
    }
}
