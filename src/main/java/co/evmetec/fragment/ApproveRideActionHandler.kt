/*
 * Maps a dialog result for ApproveRideFragment: Positive calls createTicket, and any other result
 * pops the back stack when a nav controller exists.
 */
package co.evmetec.fragment

import co.evmetec.utils.UiUtils

class ApproveRideActionHandler(private val fragment: ApproveRideFragment) : Function1<UiUtils.DialogResult, Unit> {

    override fun invoke(it: UiUtils.DialogResult) {
        when (it) {
            UiUtils.DialogResult.Positive -> {
                fragment.createTicket()
            }
            else -> {
                fragment.getNavController()?.popBackStack()
            }
        }
    }

}
