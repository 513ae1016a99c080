/*
 * Loads a third-party credit card update page and reports the card data it returns to a host
 * listener. After the base class has built the decorator, onViewCreated asks
 * CreditCardWebDecorator to fetch the page navigation through urlManager. onSuccess then loads the
 * start URL, and opErrorOccurred passes the error on. preLoadUrl treats a data query parameter in
 * a URL as the result. This class's listener and decorator fields shadow the base class's private
 * ones, so they are set alongside them.
 */
package com.quanerex.app.common.web.fragment

import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.web.CommonWebDecorator
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.quanerex.app.common.web.decorator.CreditCardWebDecorator
import com.melveno.shared.web.manager.UrlManager
import javax.inject.Inject

/**
 * Implementation of web fragment for Credit Card Third Party web page loading
 */
class CreditCardWebFragment : CommonWebFragment(), CreditCardWebDecorator.CreditCardWebComponent {

    /**
     * Resolved the same way as the base listener, but typed to the credit card interface so that
     * creditCardUpdated can be called.
     */
    private var listener: CreditCardWebFragmentListener? = null
    private var webDecorator: CreditCardWebDecorator? = null

    /**
     * Read in onViewCreated; reading this lateinit before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var urlManager: UrlManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = when (context) {
            is CreditCardWebFragmentListener -> context
            else -> parentFragment as? CreditCardWebFragmentListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs createDecorator and init first, so webDecorator is non-null when the credit
        // card URL is requested.
        super.onViewCreated(view, savedInstanceState)
        loadCreditCardUrl()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }


    //OVERRIDDEN METHODS
    override fun createDecorator(): CommonWebDecorator {
        webDecorator = CreditCardWebDecorator()
        // Storing the new decorator here before returning it gives this class typed access to the
        // same object that the base class initialises.
        return webDecorator!!
    }

    override fun preLoadUrl(url: String): Boolean {
        val uri: Uri? = Uri.parse(url)
        if (uri != null) {
            val data = uri.getQueryParameter(dataParameter)
            if (data != null) {
                listener?.creditCardUpdated(data)
                return false
            }
        }
        return true
    }

    override fun urlLoaded(url: String) {
        // Reports through this class's listener, which is set only when the host implements the
        // credit card interface.
        listener?.urlLoaded(url)
    }

    override fun urlLoadingFailed() {
        listener?.urlLoadingFailed(OpError.Companion.generalError())
    }


    //COMMON FUNCTIONS
    private fun loadCreditCardUrl() {
        webDecorator?.loadCreditCardUpdateUrl(this, urlManager)
    }


    //CREDIT CARD WEB COMPONENT IMPLEMENTATION METHODS
    override fun onSuccess(data: PageNavigation) {
        loadUrl(data.startURL) // if pageNav is successfully retrieved, then show webView
    }

    override fun opErrorOccurred(opError: OpError) {
        CLog.i(TAG, "opErrorOccurred", "error - $opError")
        // Passes the original error on, whereas urlLoadingFailed always sends a general error.
        listener?.urlLoadingFailed(opError)
    }


    /**
     * Credit Card web fragment listener interface
     */
    interface CreditCardWebFragmentListener : CommonWebFragmentListener {
        /**
         * Called when credit card was updated
         *
         * @param creditCardUpdateData responded credit card data
         */
        fun creditCardUpdated(creditCardUpdateData: String)
    }


    companion object {
        private const val TAG = "CreditCardWebFragment"
        private const val dataParameter = "data"

        /**
         * Builder function
         */
        fun newInstance(): CreditCardWebFragment {
            return CreditCardWebFragment()
        }
    }
}
