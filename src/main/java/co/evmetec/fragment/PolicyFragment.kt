/*
 * Builds a settings screen with three rows: terms of service, an accessibility statement and
 * account closure. Tapping terms asks the SDK for the terms URL and opens it in the policy web
 * view; if no URL comes back, it shows the server error or a retry dialog that repeats the
 * request. Closing the account goes through a confirmation dialog, then observes the view model's
 * delete result and starts the deletion. The result either logs out, shows the server errors or
 * offers a retry.
 */
package co.evmetec.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.CloseAccountBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.response.AppSettingsResponse
import co.evmetec.network.response.DeleteAccountResponse
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.ToolbarHelper
import co.evmetec.utils.UiUtils

class PolicyFragment : BaseFragment() {
    private var binding: CloseAccountBinding? = null

    /**
     * Held in one field so that repeat taps register the same instance; LiveData ignores a second
     * observe of an observer already attached to the same owner, so results are not handled twice.
     */
    private val deleteAccountObserver = Observer<DeleteAccountResponse?> { response ->
        handleDeleteResponse(response)
    }

    private fun onTermsClick(view: View) {
        fetchTerms()
    }

    private fun refreshTerms() {
        fetchTerms()
    }

    private fun fetchTerms() {
        IsraPassSdk.getInstance().fetchTosUrlAndVersion { response: AppSettingsResponse? ->
            handleTermsResponse(response)
        }
    }

    private fun handleTermsResponse(response: AppSettingsResponse?) {
        // Branch order matters: a terms URL wins even when a server error is also present, and a
        // null response or empty data falls through to the retry dialog.
        if (response?.data?.termsUrl != null) {
            response.data?.termsUrl?.let { termsUrl ->
                goToPolicyWebView(
                    termsUrl,
                    getString(R.string.terms_of_service)
                )
            }
        } else if (response?.serverError != null) {
            activity?.let { safeActivity ->
                UiUtils.showTitledAlert(
                    safeActivity,
                    response.serverError?.message
                )
            }
        } else {
            // Like the other branches, this one shows nothing if the fragment is detached when the
            // response arrives.
            val activity = activity ?: return
            // A positive answer runs the whole SDK fetch again; any other answer just closes the
            // dialog.
            UiUtils.showRetryDialog(activity) { result ->
                when (result) {
                    UiUtils.DialogResult.Positive -> refreshTerms()
                    else -> { /* no-op */
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ipsdk_fragment_policy, container, false)
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen focuses the toolbar title and clicks
        // it again.
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        getToolbarTitleView()?.let { AccessibilityUtils.performAccessibilityClickOnce(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProfileToolbarTitle(R.string.terms_and_more)
        setProfileSubtitle(null)
        (requireActivity() as DrawerLocker).onToggled(true)
        ToolbarHelper.applyDefaultToolbar(requireActivity())
        val binding = CloseAccountBinding.bind(view)
        binding.policyTermsWrapper?.setOnClickListener { onTermsClick(it) }
        binding.closeAccountWrapper?.setOnClickListener { onDeleteAccountClick(it) }
        binding.policyAccessibilityPermitWrapper?.setOnClickListener { onAccessibilityClick(it) }
        // Roles are set in nesting order: the close row gets one only when the terms row exists,
        // and the accessibility row only when both exist.
        binding.policyTermsWrapper?.let { termsWrapper ->
            AccessibilityUtils.setButtonRole(termsWrapper)
            binding.closeAccountWrapper?.let { closeWrapper ->
                AccessibilityUtils.setButtonRole(closeWrapper)
                binding.policyAccessibilityPermitWrapper?.let { AccessibilityUtils.setButtonRole(it) }
            }
        }
        this.binding = binding
    }


    private val accessibilityUrl =
        "https://static.example/accessibility.html"

    /**
     * Handles the accessibility permit button click event.
     * This function is triggered when the accessibility permit option is clicked,
     * navigating to the accessibility web view.
     *
     */
    private fun onAccessibilityClick(view: View) {
        goToPolicyWebView(
            accessibilityUrl,
            getString(R.string.accessibility_permit)
        )
    }

    private fun onDeleteAccountClick(view: View) {
        showDeleteAccountDialog()
    }

    private fun showDeleteAccountDialog() {
        val activity = activity ?: return

        val alert = AlertDialog.Builder(activity)
        alert.setTitle(R.string.main_profile_delete_account_alert_title)
        alert.setMessage(R.string.main_profile_delete_account_alert_message)

        alert.setPositiveButton(R.string.close_account) { dialog, which ->
            onDeleteConfirmed(dialog, which)
        }

        alert.setNegativeButton(
            R.string.main_profile_delete_account_alert_negative_button,
            ::onCancelClick
        )

        // The dialog is not kept, so nothing here dismisses it when the fragment goes away.
        alert.create().show()
    }

    private fun onCancelClick(dialog: DialogInterface, which: Int) {
    }

    private fun onDeleteConfirmed(dialog: DialogInterface, which: Int) {
        requestAccountDeletion()
    }

    private fun requestAccountDeletion() {
        // The observer is attached before deleteAccount so the result is caught. Because it is
        // bound to viewLifecycleOwner, it is removed when the view is destroyed. The !! throws if
        // the view model returns no LiveData.
        viewModel.getDeleteAccountResult()!!.observe(viewLifecycleOwner, deleteAccountObserver)

        viewModel.deleteAccount()
    }

    private fun handleDeleteResponse(response: DeleteAccountResponse?) {
        // A null response is treated as a failed request. The retry calls deleteAccount directly,
        // because the observer from requestAccountDeletion is still attached. requireActivity
        // throws here if the fragment is detached.
        if (response == null) {
            val activity = requireActivity()
            UiUtils.showRetryDialog(activity) { result ->
                if (result == UiUtils.DialogResult.Positive) {
                    viewModel.deleteAccount()
                }
            }
            return
        }

        if (response.serverError != null) {
            activity?.let { safeActivity ->
                UiUtils.showTitledAlert(
                    safeActivity,
                    response.serverError?.message,
                    response.serverError?.errors?.joinToString(" ")
                )
            }
        } else {
            // No server error means deletion succeeded, so the SDK logs the user out.
            IsraPassSdk.getInstance().logout(requireActivity())
        }
    }
}
