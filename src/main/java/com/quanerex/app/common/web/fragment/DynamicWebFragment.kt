/*
 * Shows a web page whose start URL is fetched at runtime. The page type and an optional title
 * travel in the arguments bundle. onViewCreated reads the type and asks the decorator made in
 * createDecorator to load navigation data. Results come back through onSuccess, which loads the
 * start URL, or opErrorOccurred, which offers a retry with the stored type.
 */
package com.quanerex.app.common.web.fragment

import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.web.CommonWebDecorator
import air.com.cellogroup.common.web.DynamicWebDecorator
import android.os.Build
import android.os.Bundle
import android.view.View
import com.quanerex.app.common.dialog.CPDialog
import com.melveno.shared.web.WebPageType
import com.melveno.shared.web.manager.UrlManager
import javax.inject.Inject

/**
 * Dynamic web fragment implementation
 */
class DynamicWebFragment : CommonWebFragment(), DynamicWebDecorator.DynamicWebComponent {

    @Inject
    lateinit var urlManager: UrlManager

    private var webDecorator: DynamicWebDecorator? = null
    private var webPageType: WebPageType? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val type = arguments?.let {
            // From API 33 the typed getSerializable is used; older versions cast the result with
            // as?, so a value of the wrong type becomes null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(WEB_PAGE_TYPE, WebPageType::class.java)
            } else {
                it.getSerializable(WEB_PAGE_TYPE) as? WebPageType
            }
        }
        // With no page type the early return skips both loading and the custom title.
        type?.also {
            // Kept so the retry in opErrorOccurred can repeat the same request.
            this.webPageType = it
            webDecorator?.loadDynamicContent(this, it, urlManager)
        } ?: return
        // if we don't have WebPageType, we don't know what to load

        // use custom title if there's one
        arguments?.getString(WEB_PAGE_TITLE)?.also {
            actionBar?.title = it
        }
    }


    //OVERRIDABLE METHODS
    override fun createDecorator(): CommonWebDecorator {
        webDecorator = DynamicWebDecorator()
        // Safe to unwrap because it was just assigned; the field keeps the concrete type for
        // loadDynamicContent.
        return webDecorator!!
    }


    //LOCAL LISTENER METHODS
    override fun onSuccess(data: PageNavigation) {
        loadUrl(data.startURL) // if pageNav is successfully retrieved, then show webView
    }

    override fun opErrorOccurred(opError: OpError) {
        showErrorDialog(opError, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Only button index 1 repeats the request; any other index does nothing here.
                if (which == 1) { // retry request page navigation
                    webPageType?.also {
                        webDecorator?.loadDynamicContent(this@DynamicWebFragment, it, urlManager)
                    }
                }
            }
        })
    }


    companion object {
        private const val WEB_PAGE_TYPE = "WEB_PAGE_TYPE"
        private const val WEB_PAGE_TITLE = "WEB_PAGE_TITLE"

        fun newInstance(webPageType: WebPageType, title: String? = null): DynamicWebFragment {
            return DynamicWebFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(WEB_PAGE_TYPE, webPageType)
                    // A null title leaves the action bar title alone, since onViewCreated sets it
                    // only when getString returns a value.
                    putSerializable(WEB_PAGE_TITLE, title)
                }
            }
        }
    }
}
