/*
 * Shows the terms of service in a WebView. On view creation it sets the toolbar title, clears the
 * subtitle, locks the drawer, applies the default toolbar and fetches the terms URL from the SDK.
 * The result takes one of three paths: load the URL, show the server error, or offer a retry that
 * repeats the fetch.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.WebViewBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.network.response.AppSettingsResponse
import co.evmetec.utils.ToolbarHelper
import co.evmetec.utils.UiUtils

internal class TermsFragment : BaseFragment() {

    private var binding: WebViewBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.ipsdk_fragment_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewBinding.bind(view)
        setProfileToolbarTitle(R.string.terms_of_service)
        setProfileSubtitle(null)
        (requireActivity() as DrawerLocker).onToggled(true)
        ToolbarHelper.applyDefaultToolbar(requireActivity())
        loadTerms()
    }

    private fun loadTerms() {
        IsraPassSdk.getInstance().fetchTosUrlAndVersion { response -> onSettingsLoaded(response) }
    }

    private fun onSettingsLoaded(response: AppSettingsResponse?) {
        val termsUrl = response?.data?.termsUrl
        // A URL takes priority even when the response also carries a serverError.
        if (termsUrl != null) {
            binding?.webView?.loadUrl(termsUrl)
        } else if (response?.serverError != null) {
            activity?.let {
                UiUtils.showTitledAlert(it, response.serverError?.message)
            }
        } else {
            // A null response, or one with neither a URL nor an error, ends up here; if the
            // fragment has no activity, it returns without a dialog.
            UiUtils.showRetryDialog(activity ?: return) { which ->
                if (which == UiUtils.DialogResult.Positive) {
                    loadTerms()
                }
            }
        }
    }

}
