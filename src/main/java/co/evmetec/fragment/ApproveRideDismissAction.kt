/*
 * Works like ApproveRideActionHandler: Positive calls createTicket, while any other result pops
 * the back stack if a nav controller is present.
 */
package co.evmetec.fragment

import co.evmetec.utils.UiUtils

class ApproveRideDismissAction(private val fragment: ApproveRideFragment) : Function1<UiUtils.DialogResult, Unit> {

    override fun invoke(result: UiUtils.DialogResult) {
        when (result) {
            UiUtils.DialogResult.Positive -> {
                fragment.createTicket()
            }
            else -> {
                fragment.getNavController()?.popBackStack()
            }
        }
    }

}
