/*
 * Handles a confirm dialog for ApproveRideFragment, where only a Positive result does anything.
 */
package co.evmetec.fragment

import co.evmetec.utils.UiUtils

class ApproveRideConfirmAction(private val fragment: ApproveRideFragment) : Function1<UiUtils.DialogResult, Unit> {

    override fun invoke(it: UiUtils.DialogResult) {
        when (it) {
            UiUtils.DialogResult.Positive -> {
                // The ticketCreated check stops createTicket from running a second time, and
                // goToDoneTicket(true) runs either way.
                if (!fragment.ticketCreated) {
                    fragment.createTicket()
                }
                fragment.goToDoneTicket(true)
            }
            else -> {}
        }
    }

}
