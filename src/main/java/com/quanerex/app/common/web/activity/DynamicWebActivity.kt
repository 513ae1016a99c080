/*
 * Shows a web page whose URL is not passed in but resolved from a WebPageType. The base onCreate
 * sets up the views and the decorator, which createDecorator also stores here. This class then
 * reads the page type and passes itself, the type and the injected UrlManager to
 * loadDynamicContent. Results arrive through the DynamicWebComponent callbacks: onSuccess loads
 * the returned start URL, and opErrorOccurred shows an error dialog. The stored type also feeds
 * the analytics screen name.
 */
package com.quanerex.app.common.web.activity

import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.web.CommonWebDecorator
import air.com.cellogroup.common.web.DynamicWebDecorator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quanerex.app.common.dialog.CPDialog
import com.melveno.shared.web.WebPageType
import com.melveno.shared.web.manager.UrlManager
import javax.inject.Inject

class DynamicWebActivity : CommonWebActivity(), DynamicWebDecorator.DynamicWebComponent {

    companion object {

        private const val WEB_PAGE_TYPE = "WEB_PAGE_TYPE"
        private const val TITLE = "TITLE"

        fun getStartIntent(context: Context, webPageType: WebPageType, title: String? = null): Intent {
            val i = Intent(context, DynamicWebActivity::class.java)
            i.putExtra(WEB_PAGE_TYPE, webPageType)
            i.putExtra(TITLE, title)
            return i
        }
    }

    @Inject
    lateinit var urlManager: UrlManager

    /**
     * Separate from the base class's private field of the same name, but both hold the same
     * decorator: createDecorator stores it here and the base stores the returned value.
     */
    private var webDecorator: DynamicWebDecorator? = null

    // we store web type to use it for analytics
    private var webPageType: WebPageType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The TITLE and WEB_PAGE_TYPE keys differ from the base class keys, so the base init finds
        // no title or URL extras and loads nothing.
        title = intent.getStringExtra(TITLE)

        // Uses the typed lookup on API 33 and later and a cast before that; a missing or
        // wrong-typed extra returns early, leaving webPageType null and no content requested.
        @Suppress("DEPRECATION")
        val webPageType: WebPageType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(WEB_PAGE_TYPE, WebPageType::class.java)
        } else {
            intent.getSerializableExtra(WEB_PAGE_TYPE) as? WebPageType
        } ?: return

        this.webPageType = webPageType

        webDecorator?.loadDynamicContent(this, webPageType, urlManager)
    }

    override fun createDecorator(): CommonWebDecorator {
        return DynamicWebDecorator().also {
            webDecorator = it
        }
    }

    override fun onSuccess(data: PageNavigation) {
        loadUrl(data.startURL)
    }

    override fun opErrorOccurred(opError: OpError) {
        CPLogger.log("opErrorOccurred - $opError", "Web", true, "DynamicWebActivity", "opErrorOccurred")

        showErrorDialog(opError, object : CPDialog.Listener {
            override fun onClick(which: Int, dialog: CPDialog) {
                // Only button index 1 finishes the activity; any other button leaves it open.
                if (which == 1) {
                    finish()
                }
            }
        })
    }

    override fun getAnalyticsScreenName(): String? {
        // With no page type stored, this yields "Web - null".
        return "Web - ${webPageType?.key}"
    }
}
