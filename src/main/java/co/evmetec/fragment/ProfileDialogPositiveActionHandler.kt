package co.evmetec.fragment

import co.evmetec.utils.UiUtils.DialogResult

internal class ProfileDialogPositiveActionHandler(private val fragment: ProfileFragment) :
    (DialogResult) -> Unit {

    /**
     * Same filter, but it reloads the monthly price instead of the profile list.
     */
    override fun invoke(it: DialogResult) {
        if (it == DialogResult.Positive) {
            fragment.viewModel.loadMonthlyPrice()
        }
    }
}
