/*
 * Runs the Rav-Pass sign-in flow in one fragment container. On create it builds the SDK wrapper
 * with itself as listener. It then shows the welcome fragment, or the credentials fragment if the
 * terms were already confirmed. The credentials fragment asks this activity to fetch a short
 * global id or to log in, and both requests go through the wrapper. The flow ends in one of three
 * ways: completion relaunches this activity so it finishes in onNewIntent, an error dialog click
 * finishes it, or the login result finishes it.
 */
package com.quanerex.app.screen.ravpass

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.bl.transportation.IsraPassSdkWrapper
import com.quanerex.app.bl.transportation.RavPassCredentials
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.ActivityRavPassBinding
import com.quanerex.app.helper.FeatureDiscoveryHelper
import com.quanerex.app.screen.ravpass.credentials.RavPassCredentialsFragment
import com.quanerex.app.screen.ravpass.welcome.RavPassWelcomeFragment

class RavPassActivity : BaseFragmentInjectionActivity(),
        RavPassWelcomeFragment.RavPassWelcomeFragmentListener,
        RavPassCredentialsFragment.RavPassCredentialsFragmentListener,
        IsraPassSdkWrapper.IsraPassSdkWrapperListener {

    private lateinit var binding: ActivityRavPassBinding

    // region SDK fields.

    private var israPassSdkWrapper: IsraPassSdkWrapper? = null

    // endregion

    // region life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.rav_pass_title)
        binding = ActivityRavPassBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initSdkWrapper()
        showFirstFragment()
    }

    /**
     * sdkIntegrationCompleted starts this activity with CLEAR_TOP and SINGLE_TOP. Any activity
     * above it is cleared and the intent is delivered here, which closes the flow.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener keeps wrapper callbacks that arrive after destruction from
        // reaching this activity.
        israPassSdkWrapper?.setListener(null)
    }

    private fun initSdkWrapper() {
        israPassSdkWrapper = IsraPassSdkWrapper(this).also { it.setListener(this) }
    }

    private fun showFirstFragment() {
        // startDrivePressed stores this flag, so the welcome step appears only until it has been
        // confirmed once.
        if (FeatureDiscoveryHelper.isIsraPassTermsConfirmed()) {
            showRavPassCredentialsFragment()
        } else {
            showWelcomeFragment()
        }
    }

    private fun showWelcomeFragment() {
        CLog.i(TAG, "showWelcomeFragment", "enter")
        replaceFragment(binding.fragmentContainer.id, RavPassWelcomeFragment.newInstance())
    }

    private fun showRavPassCredentialsFragment() {
        CLog.i(TAG, "showRavPassCredentialsFragment", "enter")
        replaceFragment(binding.fragmentContainer.id, RavPassCredentialsFragment.newInstance())
    }

    // endregion

    // region WelcomeFragmentListener's callbacks.

    override fun startDrivePressed() {
        CLog.i(TAG, "startDrivePressed", "enter")
        // Saving the flag before switching makes later launches open directly on the credentials
        // fragment.
        FeatureDiscoveryHelper.setIsraPassTermsConfirmed()
        showRavPassCredentialsFragment()
    }

    // endregion

    // region CredentialsFragmentListener's callbacks.

    override fun loginInterrupted() {
        CLog.i(TAG, "loginInterrupted", "enter")
        finish()
    }

    override fun shouldFetchShortGlobalIdForLogin(credentials: RavPassCredentials,
                                                  shortGlobalIdBlock: (String?) -> Unit) {
        CLog.i(TAG, "shouldFetchShortGlobalIdForLogin", "enter")
        // The callback is passed through unchanged, so the wrapper's result goes straight to the
        // fragment.
        israPassSdkWrapper?.silentLoginForShortGlobalId(credentials, shortGlobalIdBlock)
    }

    override fun loginSucceeded(credentials: RavPassCredentials) {
        CLog.i(TAG, "loginSucceeded", "enter")
        val fragment = findFragment(binding.fragmentContainer.id)
        // The container is emptied before the credentials go to the SDK login.
        if (fragment != null) {
            removeFragment(fragment)
        }
        // onActivityResult matches this request code and finishes the activity.
        israPassSdkWrapper?.login(credentials, RAV_PASS_REQUEST_CODE)
    }

    // endregion

    // region IsraPassSdkWrapperListener's callbacks.

    override fun sdkUIIntegrationStarted() {
        CLog.i(TAG, "sdkUIIntegrationStarted", "enter")
    }

    override fun sdkIntegrationCompleted() {
        CLog.i(TAG, "sdkIntegrationCompleted", "enter")
        // This is the same plain intent that opens the flow, with no extras, so only the flags
        // make it end the flow.
        val intent = RavPassActivity.getStartIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    override fun shouldShowGeneralError() {
        showErrorDialog(
                OpError.generalError(),
                object : CPDialog.Listener {
                    // Any button click closes the whole activity instead of going back to the
                    // form.
                    override fun onClick(which: Int, dialog: CPDialog) {
                        this@RavPassActivity.finish()
                    }
                },
                false)
    }

    override fun shouldShowQuanerexError(error: OpError) {
        showErrorDialog(
                error,
                object : CPDialog.Listener {
                    override fun onClick(which: Int, dialog: CPDialog) {
                        this@RavPassActivity.finish()
                    }
                },
                false)
    }

    // endregion

    // region BaseActivity's methods

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        // The result code is ignored, so success or failure both end the flow, as long as the
        // result answers the login request.
        if (requestCode == RAV_PASS_REQUEST_CODE) {
            finish()
        }
    }

    override fun getAnalyticsScreenName(): String? {
        return "Ravpass"
    }

    // endregion

    companion object {
        private const val TAG = "IsraPassActivity"
        private const val RAV_PASS_REQUEST_CODE = 100

        fun getStartIntent(context: Context): Intent {
            return Intent(context, RavPassActivity::class.java)
        }
    }

}
