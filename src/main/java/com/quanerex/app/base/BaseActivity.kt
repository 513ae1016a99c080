package com.quanerex.app.base

import air.com.cellogroup.common.helper.AppLifeCycleWatcher
import air.com.cellogroup.common.helper.AppLifeCycleWatcherListener
import air.com.cellogroup.common.helper.LocaleContextWrapper
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.NetworkUtils
import air.com.cellogroup.common.util.register
import air.com.cellogroup.common.util.unregister

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import com.melveno.shared.locale.LocaleHelper
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.dialog.CPProgressDialog

/**
 * Base for app activities: screen tracking, fragment helpers, one tracked progress dialog, the
 * error dialog, single-slot activity results, back handling, and the no-internet screen.
 */
abstract class BaseActivity : AppCompatActivity(), AppLifeCycleWatcherListener {

    companion object {
        private const val TAG = "BaseActivity"
        private const val NO_INTERNET_ACTIVITY = "com.quanerex.app.screen.nointernet.NoInternetActivity"
        private const val CONTACT_US_ACTIVITY = "com.quanerex.app.screen.contactus.ContactUsActivity"
        private const val STATE_REQUEST_CODE = "base.request_code"
    }

    private var progressDialog: CPProgressDialog? = null

    private var requestCode = -1
    private var resultHandler: ActivityResultLauncher<Intent>? = null

    private var movedToBackground = false

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            connectivityStatusChanged()
        }
    }

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!handleBackPressed()) {
                // Lets the dispatcher run its default (fragment back stack, then finish).
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /** Screen name reported to analytics; null reports nothing. */
    abstract fun getAnalyticsScreenName(): String?

    /** Screens show the saved app language, as the app's services do. */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase, LocaleHelper.getCurrentLanguage(newBase).value))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A result that arrives after recreation still needs the code of the start that asked for it.
        requestCode = savedInstanceState?.getInt(STATE_REQUEST_CODE, -1) ?: -1
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // The activity-result API throws if a launcher is registered after the activity starts.
        if (shouldRegisterForActivityResult()) {
            resultHandler = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                onActivityResult(result.data, requestCode, result.resultCode)
                requestCode = -1
            }
        }
        if (shouldTrackBackgroundChanges()) {
            AppLifeCycleWatcher.addListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        CPAnalyticsHelper.trackScreen(this)
        if (isInternetConnectionAware()) {
            @Suppress("DEPRECATION")
            connectivityReceiver.register(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        }
    }

    override fun onPause() {
        super.onPause()
        if (isInternetConnectionAware()) {
            connectivityReceiver.unregister(this)
        }
    }

    override fun onDestroy() {
        dismissProgressDialog()
        if (shouldTrackBackgroundChanges()) {
            AppLifeCycleWatcher.removeListener(this)
        }
        super.onDestroy()
    }

    // region Activity result

    protected open fun shouldRegisterForActivityResult() = false

    /** Results of [startActivityForResult]; note the argument order. */
    protected open fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {}

    /**
     * Single slot: a second start before the first result arrives replaces the code. Without a
     * registered launcher (see [shouldRegisterForActivityResult]) nothing is started.
     */
    open fun startActivityForResult(requestCode: Int, intent: Intent) {
        this.requestCode = requestCode
        resultHandler?.launch(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_REQUEST_CODE, requestCode)
    }

    // endregion

    // region Back

    /** True when the press was handled here; the default asks the top fragment of the container. */
    open fun handleBackPressed(): Boolean {
        val top = supportFragmentManager.fragments.lastOrNull { it.isVisible }
        return (top as? BaseFragment)?.handleBackPress() ?: false
    }

    fun invokeBackPress() {
        onBackPressedDispatcher.onBackPressed()
    }

    // endregion

    // region Background

    protected open fun shouldTrackBackgroundChanges() = false

    /** True once after the app went to the background; reading it clears it. */
    protected fun wasInBackground(): Boolean {
        val was = movedToBackground
        movedToBackground = false
        return was
    }

    override fun appMovedToForeground() {
        // intentional
    }

    override fun appMovedToBackground() {
        movedToBackground = true
    }

    // endregion

    // region Connectivity

    protected open fun isInternetConnectionAware() = true

    protected open fun shouldShowNoInternetActivity() = true

    /** Opens the no-internet screen when the network is lost. */
    protected open fun connectivityStatusChanged() {
        if (shouldShowNoInternetActivity() && !NetworkUtils.isNetworkAvailable(this)) {
            CLog.i(TAG, "connectivityStatusChanged", "no network")
            startActivity(Intent().setClassName(this, NO_INTERNET_ACTIVITY))
        }
    }

    // endregion

    // region Fragments

    fun replaceFragment(
        @IdRes containerId: Int,
        fragment: Fragment,
        tag: String? = null,
        addToBackStack: Boolean = false,
        removeFragments: Boolean = false
    ) {
        if (removeFragments) {
            supportFragmentManager.fragments
                .filter { it.id == containerId }
                .forEach { removeFragment(it) }
        }
        supportFragmentManager.beginTransaction()
            .replace(containerId, fragment, tag).apply {
                if (addToBackStack) addToBackStack(null)
            }
            .commitAllowingStateLoss()
    }

    /**
     * Adds over what the container shows; [hideCurrent] hides the fragment shown there so that it
     * stays findable but out of sight until back pops this one.
     */
    fun addFragment(
        @IdRes containerId: Int,
        fragment: Fragment,
        tag: String? = null,
        shouldAddToBackStack: Boolean = false,
        hideCurrent: Boolean = false
    ) {
        val current = supportFragmentManager.findFragmentById(containerId)
        supportFragmentManager.beginTransaction().apply {
            if (hideCurrent && current != null) hide(current)
            add(containerId, fragment, tag)
            if (shouldAddToBackStack) addToBackStack(null)
        }.commitAllowingStateLoss()
    }

    fun removeFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
    }

    fun removeFragment(tag: String) {
        findFragment(tag)?.let { removeFragment(it) }
    }

    fun findFragment(tag: String): Fragment? = supportFragmentManager.findFragmentByTag(tag)

    fun findFragment(@IdRes id: Int): Fragment? = supportFragmentManager.findFragmentById(id)

    fun hasFragments(@IdRes containerId: Int): Boolean = findFragment(containerId) != null

    fun showDialogFragment(fragment: DialogFragment, tag: String? = null): DialogFragment {
        fragment.show(supportFragmentManager, tag)
        return fragment
    }

    fun showBottomSheetFragment(fragment: BottomSheetFragment, tag: String? = null): BottomSheetFragment {
        fragment.show(supportFragmentManager, tag)
        return fragment
    }

    /** [onDismissed] runs once the sheet is gone, or at once when no sheet has the tag. */
    fun dismissBottomSheetFragment(tag: String, onDismissed: (() -> Unit)? = null) {
        val sheet = findFragment(tag) as? DialogFragment
        sheet?.dismissAllowingStateLoss()
        onDismissed?.invoke()
    }

    // endregion

    // region Dialogs

    fun showProgressDialog(
        text: String = getString(R.string.common_please_wait),
        cancelable: Boolean = false
    ) {
        dismissProgressDialog()
        progressDialog = CPProgressDialog.show(this, text).apply {
            setCancelable(cancelable)
            show()
        }
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * Connection errors say so; otherwise the server's message, or a general error. Errors other
     * than connection errors offer to send the log; with [overrideListenerIfSendLog] that button
     * opens the support screen instead of reaching [listener].
     */
    fun showErrorDialog(
        error: OpError,
        listener: CPDialog.Listener? = null,
        cancelable: Boolean = true,
        overrideListenerIfSendLog: Boolean = true
    ): CPDialog {
        val message = when {
            error.isConnectionError -> getString(R.string.no_internet_message)
            error.message.isNotBlank() -> error.message
            else -> getString(R.string.common_general_error)
        }
        val builder = CPDialog.Builder(this)
            .type(CPDialog.Type.ERROR)
            .title(getString(if (error.isConnectionError) R.string.no_internet_title else R.string.common_error_title))
            .message(message)
            .okButton()
            .cancelable(cancelable)
            .listener(object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    if (which == CPDialog.CANCEL_BUTTON && overrideListenerIfSendLog) {
                        startActivity(Intent().setClassName(this@BaseActivity, CONTACT_US_ACTIVITY))
                    } else {
                        listener?.onClick(which, dialog)
                    }
                }
            })
        if (!error.isConnectionError) {
            builder.showSendLogs()
        }
        return builder.show()
    }

    // endregion
}
