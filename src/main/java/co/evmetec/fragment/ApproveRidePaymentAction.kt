/*
 * Clears the fragment's noCreditCardShown flag, then opens the payment method activity from the
 * hosting activity.
 */
package co.evmetec.fragment

import co.evmetec.ipsdk.IsraPassSdk

class ApproveRidePaymentAction(private val fragment: ApproveRideFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.noCreditCardShown = false
        IsraPassSdk.getInstance().goToPaymentMethodActivity(fragment.activity, true)
    }

}
