/*
 * Observes the edit-account result for EditProfileFragment and picks one of three outcomes: a null
 * result brings up a retry dialog, a server error is shown as a titled alert, and any other
 * response closes the screen through a back press.
 */
package co.evmetec.fragment

import androidx.lifecycle.Observer
import co.evmetec.network.response.EditAccountResponse
import co.evmetec.utils.UiUtils

internal class EditProfileObserver(private val fragment: EditProfileFragment) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        val editAccountResponse = it as EditAccountResponse?
        if (editAccountResponse == null) {
            UiUtils.showRetryDialog(fragment.requireActivity()) { result ->
                when (result) {
                    UiUtils.DialogResult.Positive -> {
                        // The retry sends the same editProfileRequest that the fragment still
                        // holds.
                        fragment.viewModel.editAccount(fragment.editProfileRequest)
                    }
                    else -> {}
                }
            }
        } else if (editAccountResponse.serverError != null) {
            fragment.activity?.apply {
                UiUtils.showTitledAlert(this, editAccountResponse.serverError?.message)
            }
        } else {
            fragment.activity?.onBackPressed()
        }
    }

}
