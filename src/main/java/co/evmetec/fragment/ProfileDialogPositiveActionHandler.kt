package co.evmetec.fragment

import co.evmetec.utils.UiUtils.DialogResult

internal class ProfileDialogPositiveActionHandler(private val fragment: ProfileFragment) :
    (DialogResult) -> Unit {

    /**
     * Same filter, but it forwards to onPositiveActionResult instead of onPositiveDialogResult.
     */
    override fun invoke(it: DialogResult) {
        if (it == DialogResult.Positive) {
            fragment.viewModel.onPositiveActionResult()
        }
    }
}
