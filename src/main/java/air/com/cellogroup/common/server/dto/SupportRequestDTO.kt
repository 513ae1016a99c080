package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * A message to customer support: what it is about and the user's words.
 */
class SupportRequestDTO(
    @SerializedName("Subject") val subject: String,
    @SerializedName("Message") val message: String
)
