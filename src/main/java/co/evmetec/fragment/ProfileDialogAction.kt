/*
 * Handles a dialog result for ProfileFragment: Positive reloads the profile through its view
 * model, and any other result backs out of the activity, if it is still attached.
 */
package co.evmetec.fragment

import co.evmetec.utils.UiUtils

internal class ProfileDialogAction(private val fragment: ProfileFragment) : Function1<UiUtils.DialogResult, Unit> {

    override fun invoke(it: UiUtils.DialogResult) {
        when (it) {
            UiUtils.DialogResult.Positive -> {
                fragment.viewModel.loadMyProfile()
            }
            else -> {
                fragment.activity?.apply {
                    onBackPressed()
                }
            }
        }
    }

}
