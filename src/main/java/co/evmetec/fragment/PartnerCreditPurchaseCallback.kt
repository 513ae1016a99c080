/*
 * Handles the result of a special-offer partner credit plan purchase for one plan index. On
 * success it opens the plan offer screen with the returned order id, along with the fragment's
 * transportation type, partner and selected plan. On error it picks by response and result code
 * between a per-plan dialog, a refresh-or-payment dialog and a connection-error dialog. Neither
 * callback does anything once the fragment is no longer added.
 */
package co.evmetec.fragment

import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.model.PartnerCreditPlanPurchaseRepoSpecialOffer
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.utils.UiUtils

class PartnerCreditPurchaseCallback(val fragment: PartnerCreditPlansFragmentSpecialOffer,
                                    val planIndex: Int)
        : ResponseCallback<PartnerCreditPlanPurchaseRepoSpecialOffer> {

    override fun onSuccess(data: PartnerCreditPlanPurchaseRepoSpecialOffer?) {
        if (fragment.isAdded) {
            DebugLog.debug(fragment.logTag, "purchasePlanSpecialOffer success: ${data?.data?.orderId}")
            // Clears the serverError field on the response; when data is null nothing is cleared.
            data?.serverError = null
            val transportationTypeId = fragment.transportationTypeId
            val partnerId = fragment.partnerId
            // Navigation happens only when a plan is selected and has an id; otherwise success
            // does nothing visible.
            fragment.selectedPlan?.id?.let { planId ->
                fragment.goToPartnerCreditPlansOffer(transportationTypeId, partnerId, planId, data?.data?.orderId)
            }
        }
    }

    override fun onError(errorResponse: IPErrorResponse?) {
        if (!fragment.isAdded)
            return

        DebugLog.debug(fragment.logTag, "purchasePlanSpecialOffer: error")
        // A null errorResponse is treated as a connection failure in the else branch below.
        if (errorResponse != null) {
            DebugLog.debug(fragment.logTag, "purchasePlanSpecialOffer server error")
            fragment.activity?.let { activity ->
                @Suppress( "NAME_SHADOWING") val fragment = fragment
                @Suppress( "NAME_SHADOWING") val planIndex = planIndex
                // A 402 leaves the button disarmed and the sheet open; a 409 shows the per-plan
                // dialog whose only button re-arms the item; code 8 offers refreshing the item or
                // opening payment methods; other codes show a per-plan dialog.
                if (errorResponse.responseCode == 402) return
                // Example: resultCode 8 with responseCode 500 gets the two-action dialog, while
                // resultCode 8 with 409 falls through to the per-plan dialog.
                if (errorResponse.resultCode == 8 && errorResponse.responseCode != 409) {
                    UiUtils.showErrorDialog(activity, errorResponse,
                        { retryPurchase(fragment, planIndex) },
                        { onPurchaseRetry(fragment) })
                } else {
                    // The error texts are joined with single spaces into one dialog message.
                    fragment.showErrorDialogFor(planIndex,
                        errorResponse.message,
                        errorResponse.errors?.joinToString(" "))
                }
            }
        } else {
            DebugLog.debug(fragment.logTag, "purchasePlan connection error")
            fragment.showErrorDialogFor(planIndex,
                fragment.getString(R.string.generic_error_alert_title),
                fragment.getString(R.string.ravpass_generic_error_check_internet_connection))
        }
    }

    companion object {

        private fun retryPurchase(fragment: PartnerCreditPlansFragmentSpecialOffer, planIndex: Int) {
            fragment.refreshItem(planIndex)
        }

        private fun onPurchaseRetry(fragment: PartnerCreditPlansFragmentSpecialOffer) {
            fragment.openPaymentMethods()
        }

    }
}
