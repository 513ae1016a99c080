/*
 * Only clears the fragment's noCreditCardShown flag and does not navigate.
 */
package co.evmetec.fragment

class ApproveRideResetAction(private val fragment: ApproveRideFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.noCreditCardShown = false
    }

}
