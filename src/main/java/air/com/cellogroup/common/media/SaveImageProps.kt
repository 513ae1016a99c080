package air.com.cellogroup.common.media

/**
 * An image to keep: a file path or a content uri, scaled so that its longer side is at most
 * imageSize pixels (kept as it is when null).
 */
data class SaveImageProps(
    val path: String? = null,
    val uri: String? = null,
    val imageSize: Int? = null
)
