package air.com.cellogroup.common.data.entity

/**
 * A web page of the service: the address to open it at, and the page itself.
 */
data class PageNavigation(val startURL: String, val url: String)
