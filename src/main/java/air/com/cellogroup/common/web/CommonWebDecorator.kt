/*
 * Binds a WebView and a loader view to an ICommonWeb screen. init stores them and installs a
 * WebViewClient that asks the screen before each navigation, shows the loader while a page loads,
 * and reports success or main-frame failure back. Before init, or after dispose clears the
 * references, loadUrl, goBack and the loader calls do nothing.
 */
package air.com.cellogroup.common.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Runs the web view of a web screen: loads pages, shows the loader while they load and tells the
 * screen what became of them.
 */
open class CommonWebDecorator(private val properties: Properties = Properties()) {

    class Properties {
        /**
         * Keeps the page at its own scale, whatever the device's font and zoom settings.
         */
        var ignoreDeviceZoom: Boolean = false
    }

    private var component: ICommonWeb? = null
    private var webView: WebView? = null
    private var loader: View? = null

    @SuppressLint("SetJavaScriptEnabled")
    fun init(activity: ICommonWeb, webView: WebView?, loader: View?) {
        this.component = activity
        this.webView = webView
        this.loader = loader
        // With no web view the screen is still stored, so loadUrl still consults it, but nothing
        // loads.
        webView ?: return
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        if (properties.ignoreDeviceZoom) {
            webView.settings.textZoom = 100
            webView.settings.setSupportZoom(false)
        }
        webView.webViewClient = object : WebViewClient() {
            // Returning true cancels the navigation, so only an explicit false from preLoadUrl
            // blocks it; with no screen the page loads.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
                component?.preLoadUrl(request.url.toString()) == false

            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                showLoading()
            }

            override fun onPageFinished(view: WebView, url: String) {
                hideLoading()
                component?.urlLoaded(url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // Subresource failures are ignored, so a broken image or script doesn't mark the
                // whole page as failed.
                if (request.isForMainFrame) {
                    hideLoading()
                    component?.urlLoadingFailed()
                }
            }
        }
    }

    fun loadUrl(url: String) {
        val component = component ?: return
        // Addresses loaded through here pass preLoadUrl first; links followed inside the page pass
        // it through shouldOverrideUrlLoading.
        if (component.preLoadUrl(url)) webView?.loadUrl(url)
    }

    fun showLoading() {
        loader?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        loader?.visibility = View.GONE
    }

    fun cancelUrlLoading() {
        webView?.stopLoading()
        hideLoading()
    }

    /**
     * Goes back a page; false when there is none to go back to.
     */
    fun goBack(): Boolean {
        val webView = webView ?: return false
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    fun dispose() {
        webView?.stopLoading()
        // A plain client replaces the anonymous one, so late page events no longer reach this
        // decorator.
        webView?.webViewClient = WebViewClient()
        webView = null
        loader = null
        component = null
    }
}
