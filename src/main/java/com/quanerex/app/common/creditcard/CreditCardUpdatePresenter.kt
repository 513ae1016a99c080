/*
 * Runs a credit-card update screen. When the view is created, it hides the UI behind a loading
 * state, shows the web form and fetches the current payment method. The UI appears only once two
 * things have happened: that fetch has finished, whether it succeeded or failed, and the web page
 * has reported that it loaded. Card data submitted from the form is first checked with
 * getCreditCardDetails. Prepaid-type cards go to a separate prepaid flow, and all others are sent
 * to updateCreditCardIL. The update answer decides whether onboarding is requested when the user
 * confirms the success message.
 */
package com.quanerex.app.common.creditcard

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.CreditCardDetails
import air.com.cellogroup.common.data.entity.GetCreditCardDetailsResult
import air.com.cellogroup.common.data.entity.PaymentMethod
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError

import com.quanerex.app.adapter.AsyncOperationAdapter
import com.melveno.shared.payment.manager.PaymentManager

class CreditCardUpdatePresenter(private val paymentManager: PaymentManager) : CreditCardUpdateContract.Presenter() {

    /**
     * Set to true on the first page-load callback and never reset. Together with
     * paymentMethodLoaded, it gates showWholeUI.
     */
    private var creditCardPageLoaded: Boolean = false
    /**
     * Set on both outcomes of the payment-method fetch, so a failed fetch still lets the UI
     * appear.
     */
    private var paymentMethodLoaded: Boolean = false
    private var shouldIgnoreOnBoarding: Boolean = false
    /**
     * Copied from showPricingPlan in the update answer. It is read only when the success message
     * is confirmed.
     */
    private var shouldShowOnBoarding: Boolean = false

    // Card type value that marks a prepaid card
    private val prePaidCard: Int = 4

    override fun viewCreated(view: CreditCardUpdateContract.View) {
        super.viewCreated(view)
        view.hideWholeUI()
        view.showWholeContentLoading()
        view.showCreditCardUpdateWebView()

        getCurrentPaymentMethod()
    }

    override fun shouldIgnoreOnBoarding() {
        CLog.i(TAG, "shouldIgnoreOnBoarding", "enter")
        shouldIgnoreOnBoarding = true
    }

    override fun creditCardPageLoaded() {
        CLog.i(TAG, "creditCardPageLoaded", "enter")
        // Only the first page-load callback counts. Later calls do nothing, so showWholeUI is not
        // re-run.
        if (!creditCardPageLoaded) {
            creditCardPageLoaded = true
            showWholeUI()
        }
    }

    override fun creditCardDetailsUpdatedInWebViewWithData(data: String) {
        CLog.i(TAG, "creditCardDetailsUpdatedInWebViewWithData", "enter")
        view?.hideWholeUI()
        view?.hideWholeContentLoading()
        checkCreditCard(data)
    }

    override fun creditCardUpdateSuccessMessageConfirmed() {
        CLog.i(TAG, "creditCardUpdateSuccessMessageConfirmed", "enter")
        // Onboarding is requested only if the last update asked for the pricing plan and
        // shouldIgnoreOnBoarding was never called. For example, showPricingPlan true with ignore
        // set gives false.
        view?.invokeCreditCardUpdated(shouldShowOnBoarding && !shouldIgnoreOnBoarding)
    }

    private fun checkCreditCard(creditData: String) {
        CLog.i(TAG, "checkCreditCard", "enter")
        // Only onSuccess is overridden here. A result with details moves on, while a result
        // without details is split by isRecoverableError.
        paymentManager.getCreditCardDetails(creditData, object : AsyncOperationAdapter<GetCreditCardDetailsResult>(view) {
            override fun onSuccess(data: GetCreditCardDetailsResult) {
                CLog.i(TAG, "checkCreditCard::getCreditCardDetailsSucceeded", "enter")
                val details = data.details
                if (details != null) {
                    continueAfterCheckCreditCard(details,creditData)
                } else {
                    // When details are missing and the error is not recoverable, the failure is
                    // shown with the choice to try again or leave.
                    if (data.isRecoverableError()) {
                        view?.hideLoading()
                        view?.showWholeUI()
                        // In this branch the web form is shown again next to the error. The other
                        // branch shows the failure with the result's message and details instead.
                        view?.showCreditCardUpdateWebView()
                        view?.showRecoverableError(data.message)
                    } else {
                        view?.hideLoading()
                        view?.showWholeUI()
                        view?.showCreditCardUpdateFailed(data.message, data.details)
                    }
                }
            }
        })
    }

    /**
     * Only the details' type is used to pick the path. Both paths pass on the raw submitted data
     * string rather than the details.
     */
    internal fun continueAfterCheckCreditCard(details: CreditCardDetails, data: String) {
        CLog.i(TAG, "continueAfterCheckCreditCard", "type = ${details.type}")
        if (details.type == prePaidCard) {
            view?.hideLoading()
            view?.startPrepaidFlow(data)
        } else {
            updateCreditCard(data)
        }
    }

    private fun updateCreditCard(data: String) {
        CLog.i(TAG, "updateCreditCard", "enter")
        // Unlike checkCreditCard, the adapter here is built with a second argument of false. Only
        // success is overridden, and it stores showPricingPlan before the success message is
        // shown.
        paymentManager.updateCreditCardIL(data, object : AsyncOperationAdapter<PaymentManager.UpdateCreditCardAnswer>(view, false) {
            override fun onSuccess(data: PaymentManager.UpdateCreditCardAnswer) {
                CLog.i(TAG, "updateCreditCard::onSuccess", "enter")
                shouldShowOnBoarding = data.showPricingPlan
                view?.hideLoading()
                view?.showCreditCardUpdatedMessage(data.message)
            }
        })
    }

    private fun getCurrentPaymentMethod() {
        CLog.i(TAG, "getCurrentPaymentMethod", "enter")
        paymentManager.getCurrentPaymentMethod(object : AsyncOperationListener<PaymentMethod> {
            override fun onSuccess(data: PaymentMethod) {
                CLog.i(TAG, "getCurrentPaymentMethod::onSuccess", "enter")
                // A successful fetch means a payment method already exists, so the view is told
                // this is not a first card.
                view?.setFirstCreditCard(false)
                paymentMethodLoaded = true
                view?.showCurrentPaymentMethod(data)
                showWholeUI()
            }

            override fun opErrorOccurred(opError: OpError) {
                CLog.i(TAG, "getCurrentPaymentMethod::opErrorOccurred", "error - $opError")
                paymentMethodLoaded = true
                // On error the payment-method section is hidden rather than shown.
                view?.hidePaymentMethod()
                showWholeUI()
            }
        })
    }

    private fun showWholeUI() {
        CLog.i(TAG, "showWholeUi", "enter")
        // Called from both the page-load and the payment-method callbacks. Whichever of the two
        // finishes second reveals the UI, in either order.
        if (paymentMethodLoaded && creditCardPageLoaded) {
            view?.hideWholeContentLoading()
            view?.showWholeUI()
        }
    }

    companion object {
        private const val TAG = "CreditCardUpdatePresenter"
    }
}
