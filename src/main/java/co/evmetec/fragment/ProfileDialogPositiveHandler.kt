/*
 * Reloads the fragment's profile list, but only when the dialog result is Positive.
 */
package co.evmetec.fragment

import co.evmetec.utils.UiUtils.DialogResult

internal class ProfileDialogPositiveHandler(private val fragment: ProfileFragment) :
    (DialogResult) -> Unit {

    override fun invoke(it: DialogResult) {
        if (it == DialogResult.Positive) {
            fragment.viewModel.loadProfilesList()
        }
    }
}
