/*
 * Shows the page at the link passed in the navigation arguments inside a WebView, titled with the
 * given title. onCreate first calls submit on the SDK's internal interface when one is set. The
 * layout is inflated in onCreateView, then bound in onViewCreated, which also sets up the drawer
 * and toolbar and loads the link. Each resume moves accessibility focus to the toolbar title.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.navigation.fragment.navArgs
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.WebViewBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.ToolbarHelper

internal class WebViewFragment : BaseFragment() {

    var binding: WebViewBinding? = null
    lateinit var link: String
    private val args: WebViewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewBinding.bind(view)
        (requireActivity() as DrawerLocker).onToggled(true)
        ToolbarHelper.applyDefaultToolbar(requireActivity())

        link = args.link

        setProfileTitle(args.title)
        setProfileSubtitle(null)
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        binding?.webView?.loadUrl(link)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IsraPassSdk.getInstance().ipsdkInternalInterface?.submit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.ipsdk_fragment_webview, container, false)

    override fun onResume() {
        super.onResume()
        getToolbarTitleView()?.let {
            it.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            AccessibilityUtils.performAccessibilityClickOnce(it)
        }
    }

}
