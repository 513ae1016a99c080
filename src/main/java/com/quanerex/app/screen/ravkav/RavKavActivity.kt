/*
 * Hosts the Rav Kav flow in a single fragment container. It opens on a welcome screen until the
 * terms are confirmed, and after that on a selection screen where the user can charge the card or
 * open transaction history. Charging goes through the SDK wrapper: a login request first, then,
 * once login succeeds, an order started with this activity. The wrapper calls back here to show or
 * hide loading, to show errors or to open the prepaid credit-card screen, whose result is passed
 * back to the wrapper. The shouldShowSelectionFragment flag links loginSucceeded to the next
 * onStop, so the selection screen is put back exactly once per successful login.
 */
package com.quanerex.app.screen.ravkav

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import co.evmetec.sdk.HORavKavSdk
import com.quanerex.app.R
import com.quanerex.app.base.BaseApplication
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.bl.transportation.RavKavSdkWrapper
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.databinding.ActivityRavKavBinding
import com.quanerex.app.helper.FeatureDiscoveryHelper
import com.quanerex.app.screen.ravkav.transactions.RavKavTransactionsFragment

class RavKavActivity : BaseFragmentInjectionActivity(),
    RavKavSdkWrapper.RavKavSdkWrapperListener,
    RavKavPrePaidFragment.RavKavPrePaidPopupListener,
    RavKavWelcomeFragment.RavKavWelcomeFragmentListener,
    RavKavSelectionFragment.RavKavSelectionFragmentListener {

    companion object {
        private const val TAG = "RavKavActivity"

        fun getStartIntent(context: Context): Intent {
            return Intent(context, RavKavActivity::class.java)
        }
    }

    private lateinit var binding: ActivityRavKavBinding
    /**
     * Stays null when the application is not a BaseApplication, and then every wrapper call below
     * is skipped through the safe call.
     */
    private var ravKavSdkWrapper: RavKavSdkWrapper? = null
    /**
     * Set only by loginSucceeded and cleared in onStop right after it is used, so one login causes
     * at most one selection-screen replace.
     */
    private var shouldShowSelectionFragment: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRavKavBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initUI()

        initSdkWrapper()

        // Runs only on first creation; after a recreation the fragment already in the container is
        // restored, and replacing it again would throw away that state.
        if (savedInstanceState == null) showFirstFragment()
    }

    override fun onResume() {
        super.onResume()
        // reset the SDK's back-to-host-payment-screen flag
        HORavKavSdk.isBackToHostAppPaymentScreen = false
    }

    override fun onStop() {
        super.onStop()

        // after a successful login started an order, show the selection screen once
        if (shouldShowSelectionFragment) {
            showSelectionFragment()
            shouldShowSelectionFragment = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener that initSdkWrapper registered, so this destroyed activity no longer
        // receives wrapper callbacks.
        ravKavSdkWrapper?.setListener(null)
    }

    private fun initUI() {
        setTitle(getString(R.string.rav_kav_title))
    }

    private fun initSdkWrapper() {
        quanerexApplication()?.also { application ->
            ravKavSdkWrapper =
                RavKavSdkWrapper(this, application.transportationManager, application.accountManager)
            ravKavSdkWrapper?.setListener(this)
        }
    }

    private fun showFirstFragment() {
        // The confirmation is saved by ravKavConfirmationSelected, so after the first accept every
        // later launch goes straight to selection.
        if (FeatureDiscoveryHelper.isRavKavTermsConfirmed()) {
            showSelectionFragment()
        } else {
            showWelcomeFragment()
        }
    }

    private fun showWelcomeFragment() {
        CLog.i(TAG, "showWelcomeFragment", "enter")
        replaceFragment(
            binding.fragmentContainer.id,
            RavKavWelcomeFragment.newInstance()
        )
    }

    private fun showSelectionFragment() {
        CLog.i(TAG, "showSelectionFragment", "enter")
        replaceFragment(
            binding.fragmentContainer.id,
            RavKavSelectionFragment.newInstance()
        )
    }

    private fun showTransactionHistoryFragment() {
        CLog.i(TAG, "showTransactionHistoryFragment", "enter")
        // Unlike the welcome and selection screens, history and prepaid pass addToBackStack =
        // true, so Back returns to the screen below them.
        replaceFragment(
            binding.fragmentContainer.id,
            RavKavTransactionsFragment.newInstance(),
            addToBackStack = true
        )
    }

    private fun startRavKavOrder() {
        CLog.i(TAG, "startRavKavOrder", "enter")
        // No order starts here; the order begins in loginSucceeded once the wrapper reports that
        // login worked.
        ravKavSdkWrapper?.loginToEvmetec()
    }

    private fun showPrePaidScreen() {
        CLog.i(TAG, "showPrePaidScreen", "enter")
        replaceFragment(
            binding.fragmentContainer.id,
            RavKavPrePaidFragment.newInstance(),
            addToBackStack = true
        )
    }

    private fun quanerexApplication(): BaseApplication? {
        return application as? BaseApplication
    }

    override fun getAnalyticsScreenName(): String {
        return "Rav kav"
    }

    private fun showLoading() {
        showProgressDialog()
    }

    private fun hideLoading() {
        dismissProgressDialog()
    }

    /******************* RavKavPrePaidPopupListener ****************************************/

    override fun creditCardDataReceived(data: String, fragment: RavKavPrePaidFragment) {
        CLog.i(TAG, "creditCardDataReceived", "enter")
        // Each prepaid outcome removes the prepaid fragment and then puts selection back in the
        // container; on success the card data is given to the wrapper only after that swap.
        removeFragment(fragment)
        showSelectionFragment()
        ravKavSdkWrapper?.handleCreditCardData(data)
    }

    override fun creditCardUpdateCancelled(fragment: RavKavPrePaidFragment) {
        CLog.i(TAG, "creditCardUpdateCancelled", "enter")
        removeFragment(fragment)
        showSelectionFragment()
    }

    override fun creditCardUpdateFailed(fragment: RavKavPrePaidFragment) {
        CLog.i(TAG, "creditCardUpdateFailed", "enter")
        removeFragment(fragment)
        showSelectionFragment()
        // Failure also ends the whole activity, so the selection screen placed just before this is
        // never shown to the user.
        finish()
    }

    /************************** RavKavSdkWrapperListener **********************************/

    override fun loginSucceeded() {
        CLog.i(TAG, "loginSucceeded", "enter")
        // Raised before the order is started, so the onStop that follows can restore the selection
        // screen.
        shouldShowSelectionFragment = true
        ravKavSdkWrapper?.startRavKavOrder(this)
    }

    override fun shouldShowCreditCardUpdate() {
        CLog.i(TAG, "shouldShowCreditCardUpdate", "enter")
        showPrePaidScreen()
    }

    override fun shouldShowLoading() {
        CLog.i(TAG, "shouldShowLoading", "enter")
        showLoading()
    }

    override fun shouldHideLoading() {
        CLog.i(TAG, "shouldHideLoading", "enter")
        hideLoading()
    }

    override fun shouldShowGeneralError() {
        CLog.i(TAG, "shouldShowGeneralError", "enter")
        // The message is always the same fixed general-charge error text, whatever the cause,
        // unlike shouldShowQuanerexError, which shows the server's OpError.
        val builder = CPDialog.Builder(this@RavKavActivity)
        builder.type(CPDialog.Type.ERROR)
        builder.message(getString(R.string.rav_kav_charge_general_error))
        builder.show()
    }

    override fun shouldShowQuanerexError(error: OpError) {
        showErrorDialog(error)
    }

    /*********************** WelcomeFragmentListener **************************************/

    override fun ravKavConfirmationSelected() {
        CLog.i(TAG, "ravKavConfirmationSelected", "enter")
        // The confirmation is saved before the order starts, so the welcome screen is skipped on
        // the next launch even if this login fails.
        FeatureDiscoveryHelper.setRavKavTermsConfirmed()
        startRavKavOrder()
    }

    /************************** SelectionFragmentListener *********************************/

    override fun chargeRavKavSelected() {
        CLog.i(TAG, "chargeRavKavSelected", "enter")
        startRavKavOrder()
    }

    override fun showRavKavHistorySelected() {
        CLog.i(TAG, "showRavKavHistorySelected", "enter")
        showTransactionHistoryFragment()
    }

}
