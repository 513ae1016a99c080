/*
 * Asks the server for the addresses of the service's web pages and resources, sending a token only
 * while a user is logged in. Page lookups yield a PageNavigation of a start address and a target
 * address, and resource lookups yield the address itself, carried in the response's message. In
 * both, a non-200 status becomes an error built from the response, and a 200 without a non-blank
 * address becomes a general error.
 */
package air.com.cellogroup.common.data

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.data.entity.PageNavigation
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.server.quanerex.ApiCallbackAdapter
import air.com.cellogroup.common.server.quanerex.QuanerexApi
import air.com.cellogroup.common.server.response.BaseResponse
import air.com.cellogroup.common.server.response.GetPageNavigationResponse

/**
 * The addresses of the service's web pages and resources, from the server.
 */
open class SharedUrlManager(
    protected val accountManager: SharedAccountManager,
    protected val api: QuanerexApi
) {
    companion object {
        /**
         * The page type that getCreditCardUpdateUrl asks for through getInformationPageUrl.
         */
        private const val CREDIT_CARD_UPDATE_PAGE = "CreditCardUpdate"
    }

    /**
     * Read afresh on each call. It is null while logged out, so getCurrentAccount is not reached
     * and the request goes out without a token.
     */
    private val token: String?
        get() = if (accountManager.isUserLoggedIn()) accountManager.getCurrentAccount().token else null

    fun getInformationPageUrl(pageType: String, listener: AsyncOperationListener<PageNavigation>) {
        api.getPageNavigation(token, pageType, object : ApiCallbackAdapter<GetPageNavigationResponse>(listener) {
            override fun onSuccess(response: GetPageNavigationResponse) {
                val startUrl = response.startUrl
                if (response.status != 200) {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                } else if (startUrl.isNullOrBlank()) {
                    listener.opErrorOccurred(OpError.generalError())
                } else {
                    // When the response has no separate url, the start address serves for both:
                    // startUrl "s" with url null gives PageNavigation("s", "s").
                    listener.onSuccess(PageNavigation(startUrl, response.url ?: startUrl))
                }
            }
        })
    }

    /**
     * The form where the user enters a new card.
     */
    fun getCreditCardUpdateUrl(listener: AsyncOperationListener<PageNavigation>) =
        getInformationPageUrl(CREDIT_CARD_UPDATE_PAGE, listener)

    /**
     * The address of a static resource of the service, by its key.
     */
    fun getResourceUrl(resourceType: String, listener: AsyncOperationListener<String>) {
        api.getResourceUrl(token, resourceType, object : ApiCallbackAdapter<BaseResponse>(listener) {
            override fun onSuccess(response: BaseResponse) {
                val url = response.message
                if (response.status != 200) {
                    listener.opErrorOccurred(OpError.fromResponse(response))
                } else if (url.isNullOrBlank()) {
                    listener.opErrorOccurred(OpError.generalError())
                } else {
                    listener.onSuccess(url)
                }
            }
        })
    }
}
