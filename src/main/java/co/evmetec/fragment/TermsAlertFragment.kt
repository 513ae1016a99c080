/*
 * Shows a terms-of-service approval screen that hides the action bar and locks the drawer while it
 * is visible. Tapping the agree area fetches the current terms version from the SDK, submits it as
 * approved, and observes the returned LiveData. On success it marks the terms signed in local
 * storage and pops back; on a server error it shows a dialog. Back presses go to
 * finishOrSetResult, except while an approval request is in flight. The two links open the terms
 * screen or the price list.
 */
package co.evmetec.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.TermsAlertBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.response.AppSettingsResponse
import co.evmetec.utils.AccessibilityUtils

internal class TermsAlertFragment : BaseFragment() {

    private var binding: TermsAlertBinding? = null
    /**
     * Assigned in onViewCreated; onDestroyView and the loading path use it without a check, so
     * they must only run after the view has been created.
     */
    private lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ipsdk_fragment_terms_alert, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (activity as? AppCompatActivity)?.supportActionBar?.show()
        // Stops the callback from intercepting back presses once the view is gone; it was also
        // registered against viewLifecycleOwner.
        onBackPressedCallback.isEnabled = false
    }

    /**
     * Hides the action bar on every resume; onDestroyView shows it again.
     */
    override fun onResume() {
        super.onResume()
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as DrawerLocker).onToggled(true)
        binding = TermsAlertBinding.bind(view).apply {
            // Assigning paintFlags replaces any flags already on the text rather than adding the
            // underline to them.
            termsAlertLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            termsAlertLink.setOnClickListener { onRetryClicked() }
            rideFaresLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            rideFaresLink.setOnClickListener { onPriceListClicked() }
            termsAlertAgreeWrapper.setOnClickListener{onReloadClicked()}
        }
        // Created enabled, so back presses are consumed here instead of popping this screen.
        onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishOrSetResult(requireActivity())
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
        // Sends the focus event and a single accessibility click to the title so screen readers
        // start at the alert title.
        binding?.termsAlertTitle?.let { title ->
            title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            AccessibilityUtils.performAccessibilityClickOnce(title)
        }
    }

    private fun onReloadClicked() {
        loadTerms()
    }

    private fun loadTerms(){
        binding?.termsAlertProgress?.visibility = View.VISIBLE
        // Back stays off until the approval result arrives; success pops this screen, and only the
        // error branch turns it back on.
        onBackPressedCallback.isEnabled = false
        IsraPassSdk.getInstance().fetchTosUrlAndVersion { response -> onSettingsLoaded(response) }
    }

    private fun onPriceListClicked(){
        val url = ravPassPricesUrl
        val title = getString(R.string.mot_price_list)
        goToTermsWebView(url, title)
    }


    private fun onRetryClicked(){
        navigateToTermsFragment()
    }
    private fun onSettingsLoaded(response: AppSettingsResponse?) {
        val tosVersion = response?.data?.termsVersion
        // The fetch finishes asynchronously, and viewLifecycleOwner throws when there is no view,
        // so a result that arrives after the view is destroyed is dropped here.
        if (view == null) return
        // The fetched version, which may be null, is submitted as approved; nothing is observed
        // when the returned LiveData is null.
        val setApprovalLiveData = IsraPassSdk.getInstance().setUserApprovedTos(tosVersion)
        setApprovalLiveData?.let {
            it.observe(viewLifecycleOwner) { response ->
                setApprovalLiveData.removeObservers(viewLifecycleOwner)
                binding?.termsAlertProgress?.visibility = View.GONE
                // Success is judged only by the absence of serverError.
                if (response.serverError == null) {
                    IsraPassSdk.getInstance().dataRepository.localStorage.setTosSigned()
                    getNavController()?.popBackStack()
                } else {
                    onBackPressedCallback.isEnabled = true
                    // The error message becomes the dialog title, and the errors list joined with
                    // spaces becomes the body; for example, errors ["a", "b"] give "a b".
                    showAlert(requireActivity(), response.serverError?.message, response.serverError?.errors?.joinToString(" "))
                }
            }
        }
    }

    private fun showAlert(activity : FragmentActivity, title: String?, message: String?){
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
        builder.setMessage(message)
        // The button's listener is empty, so tapping it only dismisses the dialog.
        builder.setPositiveButton(R.string.generic_error_alert_button) { _, _ -> }
        val dialog = builder.create()
        dialog.show()
    }

}
