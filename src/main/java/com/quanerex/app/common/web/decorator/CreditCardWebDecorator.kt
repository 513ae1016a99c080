/*
 * Configures a web decorator that ignores device zoom and fetches the credit card update URL for a
 * component. loadCreditCardUpdateUrl wraps the component in a UrlHandler, keeps that handler in a
 * field and has it request the URL from UrlManager. The handler logs each outcome and forwards
 * success or error to the component, if it is still reachable.
 */
package com.quanerex.app.common.web.decorator

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.web.CommonWebDecorator
import android.os.Handler
import android.os.Looper
import com.melveno.shared.web.manager.UrlManager
import java.lang.ref.WeakReference

class CreditCardWebDecorator : CommonWebDecorator(CommonWebDecorator.Properties().apply {
    ignoreDeviceZoom = true
}) {

    interface CreditCardWebComponent : AsyncOperationListener<PageNavigation>

    // Replaced on every call to loadCreditCardUpdateUrl.
    private var handler: UrlHandler? = null

    fun loadCreditCardUpdateUrl(creditCardWebComponent: CreditCardWebComponent, urlManager: UrlManager) {
        handler = UrlHandler(creditCardWebComponent).also {
            it.loadUrl(urlManager)
        }
    }

    // Holds the component through a WeakReference so a pending request does not keep it reachable;
    // if it has been collected, the result is logged and then dropped.
    private class UrlHandler(activity: CreditCardWebComponent) : Handler(Looper.getMainLooper()) {

        companion object {
            private const val TAG = "UrlHandler"
        }

        private val weakReference: WeakReference<CreditCardWebComponent> = WeakReference(activity)

        fun loadUrl(urlManager: UrlManager) {
            urlManager.getCreditCardUpdateUrl(object : AsyncOperationListener<PageNavigation> {

                override fun onSuccess(data: PageNavigation) {
                    CLog.i(TAG, "getCreditCardUpdateUrl", "enter")
                    weakReference.get()?.onSuccess(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    CLog.i(TAG, "opErrorOccurred", opError.toString())
                    weakReference.get()?.opErrorOccurred(opError)
                }
            })
        }
    }
}
