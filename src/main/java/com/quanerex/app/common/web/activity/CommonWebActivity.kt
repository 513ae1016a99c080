/*
 * Hosts a web page in an activity and hands all WebView work to a decorator object. onCreate
 * inflates the layout and builds the decorator through the overridable createDecorator. It then
 * gives the decorator the activity, the WebView and the progress bar, and finally reads the title
 * and URL extras and loads the URL. Most ICommonWeb methods forward to the decorator with
 * null-safe calls, so they do nothing before onCreate has assigned it. Back presses are offered to
 * the decorator first.
 */
package com.quanerex.app.common.web.activity

import air.com.cellogroup.common.log.CPLogger
import air.com.cellogroup.common.web.CommonWebDecorator
import air.com.cellogroup.common.web.ICommonWeb
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.InflateException
import android.webkit.WebView
import com.quanerex.app.R
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.common.widget.CPProgressBar

open class CommonWebActivity : BaseInjectionActivity(), ICommonWeb {

    companion object {

        private const val WEB_PAGE_URL = "WEB_PAGE_URL"
        private const val WEB_PAGE_TITLE = "WEB_PAGE_TITLE"

        /**
         * Builds the intent that init reads; with a null title the extra is null and init leaves
         * the activity title unchanged.
         */
        fun getStartIntent(context: Context, url: String, title: String? = null): Intent {
            val i = Intent(context, CommonWebActivity::class.java)
            i.putExtra(WEB_PAGE_URL, url)
            i.putExtra(WEB_PAGE_TITLE, title)
            return i
        }
    }

    /**
     * Null until onCreate assigns the result of createDecorator.
     */
    private var webDecorator: CommonWebDecorator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            setContentView(R.layout.view_common_web)
        } catch (e: InflateException) {
            // fall back to an alternative layout when the WebView fails to inflate
            setContentView(R.layout.view_common_web_with_google_fix)
        }


        // Has to follow setContentView so the webView and loader lookups find the inflated views,
        // whichever layout was used.
        webDecorator = createDecorator()
        webDecorator?.init(
            activity = this,
            webView = findViewById<WebView>(R.id.webView),
            loader = findViewById<CPProgressBar>(R.id.loader)
        )

        // Runs last because loadUrl goes through webDecorator, which must already be initialized
        // with the WebView.
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        webDecorator?.dispose()
    }

    private fun init() {
        intent.getStringExtra(WEB_PAGE_TITLE)?.let { title ->
            setTitle(title)
        }

        intent.getStringExtra(WEB_PAGE_URL)?.let { url ->
            loadUrl(url)
        }
    }

    /**
     * Override point; whatever this returns receives the same init call with this activity's
     * views.
     */
    open fun createDecorator(): CommonWebDecorator {
        return CommonWebDecorator()
    }

    override fun showLoading() {
        webDecorator?.showLoading()
    }

    override fun hideLoading() {
        webDecorator?.hideLoading()
    }

    override fun loadUrl(url: String) {
        CPLogger.log("Going to load url - $url", "Web")
        webDecorator?.loadUrl(url)
    }

    override fun preLoadUrl(url: String): Boolean {
        return true
    }

    override fun urlLoaded(url: String) {
    }

    override fun urlLoadingFailed() {
    }

    override fun goBack(): Boolean {
        return false
    }

    override fun cancelUrlLoading() {
        webDecorator?.cancelUrlLoading()
    }

    override fun dispose() {
        webDecorator?.dispose()
    }

    override fun getAnalyticsScreenName(): String? {
        return null
    }

    override fun handleBackPressed(): Boolean {
        // When a decorator exists, its goBack answer is used even if false; the superclass handler
        // is consulted only while webDecorator is null.
        return webDecorator?.goBack() ?: super.handleBackPressed()
    }
}
