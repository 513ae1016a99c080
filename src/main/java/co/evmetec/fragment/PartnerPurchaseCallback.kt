/*
 * Receives the outcome of a partner credit plan purchase for PartnerCreditPlansFragment and passes
 * requestCode through to the fragment's alert and refresh calls. On success it navigates onward
 * with the order id. A non-null error gets a dialog or an alert, and a null error gets a generic
 * connection alert.
 */
package co.evmetec.fragment

import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.TextBuilder
import co.evmetec.model.PartnerCreditPlanPurchaseRepo
import co.evmetec.network.IPErrorResponse
import co.evmetec.network.ResponseCallback
import co.evmetec.utils.UiUtils

class PartnerPurchaseCallback(private val fragment: PartnerCreditPlansFragment, private val requestCode:Int) :
    ResponseCallback<PartnerCreditPlanPurchaseRepo> {

    override fun onSuccess(response: PartnerCreditPlanPurchaseRepo?) {
        val repo = response
        // The response can arrive after the fragment has been detached; this guard skips logging
        // and navigation in that case.
        if (fragment.isAdded) {
            DebugLog.debug(fragment.logTag,
                    TextBuilder.start("purchasePlan success: ").append(repo?.data?.orderId).toString())
            repo?.serverError = null
            fragment.apply {
                val typeId = transportationTypeId
                val partner = partnerId
                // Navigation only happens when a plan is selected and has a code, and the order id
                // is passed on even when it is null.
                selectedPlan?.code?.let { code ->
                    goToPartnerCreditPlans(typeId, partner, code, repo?.data?.orderId)
                }
            }
        }
    }

    override fun onError(errorResponseObj: IPErrorResponse?) {
        // The getString calls further down need an attached fragment, so a late error has to stop
        // here.
        if (!fragment.isAdded) return
        val tag = fragment.logTag
        DebugLog.debug(tag, "purchasePlan: error")
        if (errorResponseObj != null) {
            DebugLog.debug(tag, "purchasePlan server error")
            fragment.activity?.apply {
                // Result code 8 gets the error dialog with its retry and fallback actions
                if (errorResponseObj.resultCode == 8) {
                    // The first action reaches refreshPlanItem(requestCode) through retryPurchase,
                    // and the second reaches goToPaymentMethods through refreshPlans.
                    UiUtils.showErrorDialog(this, errorResponseObj,
                        { retryPurchase(fragment, requestCode) },
                        { refreshPlans(fragment) })
                } else {
                    // The listed errors are joined with single spaces, so ["a","b"] gives "a b"; a
                    // null list passes null.
                    fragment.showAlert(requestCode,
                        errorResponseObj.message, errorResponseObj.errors?.joinToString(" ")
                    )
                }
            }
        } else {
            // A null error object is treated as a connection failure and shows fixed string
            // resources.
            DebugLog.debug(tag, "purchasePlan connection error")
            fragment.showAlert(requestCode,
                fragment.getString(R.string.generic_error_alert_title),
                fragment.getString(R.string.ravpass_generic_error_check_internet_connection)
            )
        }
    }

    companion object {
        private fun refreshPlans(fragment: PartnerCreditPlansFragment) {
            fragment.goToPaymentMethods()
        }

        private fun retryPurchase(fragment: PartnerCreditPlansFragment, requestCode: Int) {
            fragment.refreshPlanItem(requestCode)
        }
    }

}
