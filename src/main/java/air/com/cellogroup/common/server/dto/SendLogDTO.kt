package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * The file log sent to support, with what it is about and the user's words.
 */
class SendLogDTO(
    @SerializedName("Category") val category: String,
    @SerializedName("Text") val text: String,
    @SerializedName("PhoneNumber") val phoneNumber: String?,
    @SerializedName("Log") val log: String
)
