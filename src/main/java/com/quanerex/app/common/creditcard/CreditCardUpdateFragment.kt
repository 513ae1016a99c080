/*
 * Runs the screen for adding or replacing a payment card as the view side of an MVP pair whose
 * injected presenter makes the decisions. The fragment passes lifecycle and embedded web page
 * events to the presenter, such as the page finishing loading or returning card data. The
 * presenter then calls back to toggle sections and spinners and to show success or failure
 * dialogs. Final outcomes (cancel, failure, completion) go up to a Listener taken from the parent
 * fragment or else the activity. Each successful update is logged as a marketing event, split by
 * whether the presenter flagged it as the first card.
 */
package com.quanerex.app.common.creditcard

import air.com.cellogroup.common.data.entity.CreditCardDetails
import air.com.cellogroup.common.data.entity.PaymentMethod
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.analytics.CPAnalyticsHelper
import com.quanerex.app.analytics.MarketingEvent
import com.quanerex.app.base.BaseMvpFragment
import com.quanerex.app.common.creditcard.prepaid.PrepaidFragment
import com.quanerex.app.common.dialog.CPDialog
import com.quanerex.app.common.web.fragment.CreditCardWebFragment
import com.quanerex.app.databinding.FragmentCreditCardUpdateBinding
import javax.inject.Inject

class CreditCardUpdateFragment : BaseMvpFragment(), CreditCardUpdateContract.View, CreditCardWebFragment.CreditCardWebFragmentListener, PrepaidFragment.Listener {

    /**
     * Assigned in onCreateView and replaced each time the view is recreated; touching it earlier
     * throws because it is lateinit.
     */
    private lateinit var binding: FragmentCreditCardUpdateBinding

    /**
     * Receives this view in onViewCreated and is told in onDestroyView to stop, so its view
     * callbacks should only arrive in between.
     */
    @Inject
    lateinit var presenter: CreditCardUpdateContract.Presenter

    /**
     * Implemented by whichever host embeds this screen; it receives the end results and answers
     * two questions that shape the flow.
     */
    interface Listener {
        fun updateFailed()
        fun cancelSelected()
        fun creditCardUpdateCompleted(showOnBoarding: Boolean)
        fun shouldShowCreditCardUpdatedMessage(): Boolean
        fun shouldIgnoreOnBoarding(): Boolean
    }

    /**
     * Defaults to true, so the first-time marketing event is sent unless the presenter calls
     * setFirstCreditCard(false) before a report.
     */
    private var isFirstCreditCard: Boolean = true

    /**
     * Looked up again on every access, with the parent fragment taking priority. If neither host
     * implements Listener this is null and every ?. call is silently skipped; requireActivity
     * throws if the fragment is detached.
     */
    private val listener: Listener?
        get() = (parentFragment as? Listener) ?: (requireActivity() as? Listener)

    companion object {
        private const val TAG = "CreditCardUpdateFragment"
        private const val ENABLE_SKIP = "extra.enable.skip"

        // Stores the skip flag in the arguments so it survives recreation.
        fun newInstance(
            enableSkip: Boolean
        ) = CreditCardUpdateFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ENABLE_SKIP, enableSkip)
            }
        }

        // Reads the flag back, and a missing key or a value of another type gives null, which the
        // elvis turns into false.
        private fun CreditCardUpdateFragment.shouldEnableSkip(): Boolean =
            requireArguments().run {
                // The typed getSerializable overload exists only from API 33; older devices use
                // the deprecated untyped call with a safe cast.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(ENABLE_SKIP, Boolean::class.javaObjectType)
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable(ENABLE_SKIP) as? Boolean
                }
            } ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCreditCardUpdateBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter gets the view only after initUI has run, since its callbacks write into
        // the binding.
        initUI()
        presenter.viewCreated(view = this)
        // Comparing with true treats a missing listener as "don't ignore".
        if (listener?.shouldIgnoreOnBoarding() == true) {
            presenter.shouldIgnoreOnBoarding()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.viewDestroyed()
    }

    private fun initUI() {
        // The "later" link appears only when the caller enabled skipping; tapping it counts as a
        // cancel.
        binding.creditCardUpdateLaterText.visibility = if (shouldEnableSkip()) View.VISIBLE else View.GONE
        binding.creditCardUpdateLaterText.setOnClickListener {
            listener?.cancelSelected()
        }
    }

    /**
     * Callback from the embedded card web page; the raw data string goes to the presenter
     * unparsed.
     */
    override fun creditCardUpdated(data: String) {
        CLog.i(TAG, "creditCardUpdated", "enter")
        presenter.creditCardDetailsUpdatedInWebViewWithData(data = data)
    }

    override fun urlLoaded(url: String) {
        CLog.i(TAG, "urlLoaded", "enter")
        presenter.creditCardPageLoaded()
    }

    /**
     * Shows a non-cancelable error with a fixed message; any button dismisses it and reports the
     * failure to the host.
     */
    override fun urlLoadingFailed(error: OpError) {
        val dialogBuilder = CPDialog.Builder(requireActivity()).type(type = CPDialog.Type.ERROR).apply {
            message(message = getString(R.string.error_failed_to_load_http_page))
            listener(listener = object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    dialog.dismiss()
                    listener?.updateFailed()
                }
            })
            cancelable(cancelable = false)
        }
        dialogBuilder.show()
    }

    /**
     * Switches from the first-card layout to showing the stored card. The balance appears only for
     * prepaid cards with a balance above -1, so -1.0 keeps it hidden; a Float balance of 12.5
     * renders as "₪12.5" and 10 as "₪10.0".
     */
    override fun showCurrentPaymentMethod(method: PaymentMethod) {
        CLog.i(TAG, "showCurrentPaymentMethod", "enter")
        binding.run {
            currentCreditCardDetails.visibility = View.VISIBLE
            currentCreditCardTitle.visibility = View.VISIBLE
            creditCardUpdateNewDetailsText.visibility = View.VISIBLE
            firstCreditCardTitle.visibility = View.GONE
            firstCreditExplanation.visibility = View.GONE
            creditCardTitle.text = method.fullName
            cardNumberValue.text = method.number
            expiryDateValue.text = method.expirationDate
            if (method.type == PaymentMethod.CardType.PREPAID && method.balance > -1F) {
                balance.visibility = View.VISIBLE
                balanceValue.visibility = View.VISIBLE
                balanceValue.text = "₪${method.balance}"
            }
        }
    }

    /**
     * Reverse of showCurrentPaymentMethod, showing the first-card title and explanation instead.
     */
    override fun hidePaymentMethod() {
        CLog.i(TAG, "hidePaymentMethod", "enter")
        binding.run {
            currentCreditCardDetails.visibility = View.GONE
            currentCreditCardTitle.visibility = View.GONE
            creditCardUpdateNewDetailsText.visibility = View.GONE
            firstCreditCardTitle.visibility = View.VISIBLE
            firstCreditExplanation.visibility = View.VISIBLE
        }
    }

    override fun showWholeUI() {
        CLog.i(TAG, "showWholeUI", "enter")
        binding.detailsContainer.visibility = View.VISIBLE
    }

    override fun hideWholeUI() {
        CLog.i(TAG, "hideWholeUI", "enter")
        // INVISIBLE rather than GONE keeps the container's space, so the layout does not jump when
        // it returns.
        binding.detailsContainer.visibility = View.INVISIBLE
    }

    override fun showCreditCardUpdateWebView() {
        CLog.i(TAG, "showCreditCardUpdateWebView", "enter")
        showCreditCardWebFragment()
    }

    override fun showWholeContentLoading() {
        CLog.i(TAG, "showWholeContentLoading", "enter")
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideWholeContentLoading() {
        CLog.i(TAG, "hideWholeContentLoading", "enter")
        binding.progressBar.visibility = View.INVISIBLE
    }

    override fun showCreditCardUpdatedMessage(message: String) {
        // With no listener the message is shown. When the host declines it, the update is reported
        // and confirmed at once, with no dialog.
        val shouldShowMessage = listener?.shouldShowCreditCardUpdatedMessage() ?: true
        if (!shouldShowMessage) {
            reportCreditCardUpdate()
            presenter.creditCardUpdateSuccessMessageConfirmed()
            return
        }
        // An empty marketing text falls back to the default success string.
        val marketingMessage = if (message.isNotEmpty()) message else getString(R.string.update_credit_card_succeeded)
        val dialogBuilder = CPDialog.Builder(requireActivity()).type(type = CPDialog.Type.SUCCESS).apply {
            message(message = marketingMessage)
            listener(listener = object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    // Only button 1 confirms; other buttons neither confirm nor dismiss here, and
                    // the dialog cannot be cancelled.
                    if (which == 1) {
                        presenter.creditCardUpdateSuccessMessageConfirmed()
                    }
                }
            })
            cancelable(cancelable = false)
        }
        dialogBuilder.show()
        // Analytics fire as soon as the dialog is shown, not when the user confirms.
        reportCreditCardUpdate()
    }

    override fun setFirstCreditCard(isFirstCreditCard: Boolean) {
        this.isFirstCreditCard = isFirstCreditCard
    }

    override fun showCreditCardUpdateFailed(message: String?, creditCardDetails: CreditCardDetails?) {
        val dialogBuilder = CPDialog.Builder(requireActivity()).type(type = CPDialog.Type.ERROR)
        // A null message is passed to the dialog unchanged.
        dialogBuilder.message(message = message)
        dialogBuilder.okButton(text = getString(R.string.common_try_again))
        dialogBuilder.cancelButton()
        dialogBuilder.listener(listener = object : CPDialog.Listener {
            // Button 1 (try again) reopens the card web page; the cancel button leaves the flow.
            override fun onClick(which: Int, dialog: CPDialog) {
                dialog.dismiss()
                if (which == 1) {
                    showCreditCardWebFragment()
                } else {
                    listener?.cancelSelected()
                }
            }
        })
        dialogBuilder.show()
    }

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    /**
     * Any button dismisses the error and reports the failure to the host.
     */
    override fun showErrorMessage(error: OpError) {
        showErrorDialog(
            error,
            object : CPDialog.Listener {
                override fun onClick(which: Int, dialog: CPDialog) {
                    dialog.dismiss()
                    listener?.updateFailed()
                }
            },
            false
        )
    }

    /**
     * Forwards the presenter's onboarding decision to the host unchanged.
     */
    override fun invokeCreditCardUpdated(shouldShowOnBoarding: Boolean) {
        listener?.creditCardUpdateCompleted(shouldShowOnBoarding)
    }

    /**
     * No listener is attached, so closing this dialog does not notify the host and the user stays
     * on the screen.
     */
    override fun showRecoverableError(message: String?) {
        val dialogBuilder = CPDialog.Builder(requireActivity())
        dialogBuilder.type(CPDialog.Type.ERROR)
        dialogBuilder.message(message)
        dialogBuilder.show()
    }

    /**
     * Makes the container visible before placing a PrepaidFragment built from the given data.
     */
    override fun startPrepaidFlow(data: String) {
        binding.prepaidContainer.visibility = View.VISIBLE
        replaceFragment(binding.prepaidContainer.id, fragment = PrepaidFragment.Companion.newInstance(data))
    }

    override fun prepaidCancelSelected() {
        listener?.cancelSelected()
    }

    /**
     * Prepaid success only logs the event; completion comes separately through
     * prepaidUpdateCompleted, which always passes false for onboarding.
     */
    override fun prepaidUpdated() {
        reportCreditCardUpdate()
    }

    override fun prepaidUpdateCompleted() {
        listener?.creditCardUpdateCompleted(false)
    }

    /**
     * A new web fragment is created on each call, so "try again" reloads the card page from the
     * start.
     */
    private fun showCreditCardWebFragment() {
        val fragment = CreditCardWebFragment.Companion.newInstance()
        replaceFragment(R.id.webContainer, fragment, TAG)
    }

    private fun reportCreditCardUpdate() {
        // Chooses between the two marketing events based on the flag the presenter last set.
        if (isFirstCreditCard) {
            CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.CreditCardFirstTime)
        } else {
            CPAnalyticsHelper.reportMarketingEvent(MarketingEvent.CreditCardUpdated)
        }
    }

    /**
     * Back is always consumed and handled as a cancel, so the host decides where to go.
     */
    override fun handleBackPress(): Boolean {
        listener?.cancelSelected()
        return true
    }
}
