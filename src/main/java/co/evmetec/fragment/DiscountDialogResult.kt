/*
 * Dialog callback in which only a Positive result reloads the profile through the fragment's view
 * model.
 */
package co.evmetec.fragment

import co.evmetec.utils.UiUtils

class DiscountDialogResult(val fragment: DiscountEligibilityFragment): (UiUtils.DialogResult)->Unit {
    override fun invoke(result: UiUtils.DialogResult) {
        if (result == UiUtils.DialogResult.Positive) {
            fragment.viewModel.loadMyProfile()
        }
    }
}
