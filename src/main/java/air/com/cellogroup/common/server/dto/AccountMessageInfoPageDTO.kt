/*
 * The info page of an account message: a URL, its text and a link.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class AccountMessageInfoPageDTO(
    @SerializedName("Url") val url: String?,
    @SerializedName("Text") val text: String?,
    @SerializedName("Link") val link: String?
)
