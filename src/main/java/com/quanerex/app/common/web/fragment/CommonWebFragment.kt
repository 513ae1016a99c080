/*
 * Hosts a web view in a fragment, hands all loading work to a decorator object and reports results
 * to a listener found on the host. onAttach takes the listener from the activity, or else from the
 * parent fragment. onViewCreated builds the decorator through createDecorator, gives it the web
 * view and loader from the inflated layout, and then loads any start URL from the arguments.
 * Commands such as loadUrl, showLoading and goBack go to the decorator, and callbacks such as
 * urlLoaded and urlLoadingFailed go to the listener. Because the decorator exists only after
 * onViewCreated, earlier calls do nothing.
 */
package com.quanerex.app.common.web.fragment

import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.web.CommonWebDecorator
import air.com.cellogroup.common.web.ICommonWeb
import android.content.Context
import android.os.Bundle
import android.view.InflateException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.widget.CPProgressBar

/**
 * Common web fragment
 */
open class CommonWebFragment : BaseFragment(), ICommonWeb {
    private var listener: CommonWebFragmentListener? = null
    private var webDecorator: CommonWebDecorator? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is chosen over the parent fragment; if neither implements the
        // listener, the field stays null and callbacks are dropped.
        listener = when (context) {
            is CommonWebFragmentListener -> context
            else -> parentFragment as? CommonWebFragmentListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return try {
            inflater.inflate(R.layout.view_common_web, container, false)
        } catch (e: InflateException) {
            // Fall back to the alternative layout if the web view layout can't be inflated
            inflater.inflate(R.layout.view_common_web_with_google_fix, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses override createDecorator to supply their own decorator; it runs before init,
        // so the decorator is ready before the start URL loads.
        webDecorator = createDecorator()
        val webView = view.findViewById<WebView>(R.id.webView)
        val progressBar = view.findViewById<CPProgressBar>(R.id.loader)
        webDecorator?.init(this, webView, progressBar)

        //get start url argument
        arguments?.getString(START_URL)?.also {
            loadUrl(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webDecorator?.dispose()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    //OVERRIDABLE METHODS
    open fun createDecorator(): CommonWebDecorator {
        return CommonWebDecorator()
    }

    //ICOMMONWEB IMPLEMENTATION METHODS
    override fun showLoading() {
        webDecorator?.showLoading()
    }

    override fun hideLoading() {
        webDecorator?.hideLoading()
    }

    override fun loadUrl(url: String) {
        webDecorator?.loadUrl(url)
    }

    override fun cancelUrlLoading() {
        webDecorator?.cancelUrlLoading()
    }

    override fun preLoadUrl(url: String): Boolean {
        // The default accepts every URL; subclasses may override it to return false for URLs they
        // handle themselves.
        return true
    }

    override fun urlLoaded(url: String) {
        listener?.urlLoaded(url)
    }

    override fun urlLoadingFailed() {
        // The decorator callback carries no error detail, so a general error is sent.
        listener?.urlLoadingFailed(OpError.Companion.generalError())
    }

    override fun dispose() {
        webDecorator?.dispose()
    }

    override fun goBack(): Boolean {
        // Falls back to false while no decorator has been created.
        return webDecorator?.goBack() ?: false
    }

    override fun handleBackPress(): Boolean {
        // The back press counts as handled only when goBack returns true.
        return goBack()
    }


    /**
     * Common web fragment listener interface
     */
    interface CommonWebFragmentListener {
        /**
         * Called when url was opened
         *
         * @param url    opened url
         */
        fun urlLoaded(url: String)

        /**
         * Called when url loading has failed
         */
        fun urlLoadingFailed(error: OpError)
    }

    companion object {
        private const val START_URL = "StartUrl"

        /**
         * Builder function
         */
        fun newInstance(startUrl: String): CommonWebFragment {
            val fragment: CommonWebFragment = CommonWebFragment()
            val args = Bundle()
            // The string is stored with putSerializable and read back in onViewCreated with
            // getString under the same key.
            args.putSerializable(START_URL, startUrl)
            fragment.arguments = args
            return fragment
        }
    }
}
