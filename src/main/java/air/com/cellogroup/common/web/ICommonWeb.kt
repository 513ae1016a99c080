package air.com.cellogroup.common.web

/**
 * A screen that shows web pages through a [CommonWebDecorator].
 */
interface ICommonWeb {
    fun showLoading()
    fun hideLoading()
    fun loadUrl(url: String)

    /**
     * False keeps the web view from opening the address.
     */
    fun preLoadUrl(url: String): Boolean
    fun urlLoaded(url: String)
    fun urlLoadingFailed()
    fun goBack(): Boolean
    fun cancelUrlLoading()
    fun dispose()
}
