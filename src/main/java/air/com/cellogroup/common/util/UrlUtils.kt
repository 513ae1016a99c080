package air.com.cellogroup.common.util

object UrlUtils {

    /**
     * The address with a scheme: one without gets "http://".
     */
    fun toHttpLink(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.startsWith("http://", true) || trimmed.startsWith("https://", true)) trimmed else "http://$trimmed"
    }
}
