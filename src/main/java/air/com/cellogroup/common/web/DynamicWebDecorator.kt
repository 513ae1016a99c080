package air.com.cellogroup.common.web

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.SharedUrlManager
import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.server.api.error.OpError
import java.lang.ref.WeakReference

/**
 * A web screen whose page address comes from the server, by page type.
 */
class DynamicWebDecorator : CommonWebDecorator() {

    /**
     * Hears the page's address, or why there is none.
     */
    interface DynamicWebComponent : AsyncOperationListener<PageNavigation>

    /**
     * Asks for the page's address and hands it to the component, which loads it. The component is
     * held weakly, so a screen gone meanwhile hears nothing.
     */
    fun loadDynamicContent(component: DynamicWebComponent, type: IWebPageType, urlManager: SharedUrlManager) {
        val weakComponent = WeakReference(component)
        showLoading()
        urlManager.getInformationPageUrl(type.key, object : AsyncOperationListener<PageNavigation> {
            override fun onSuccess(data: PageNavigation) {
                weakComponent.get()?.onSuccess(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                hideLoading()
                weakComponent.get()?.opErrorOccurred(opError)
            }
        })
    }
}
