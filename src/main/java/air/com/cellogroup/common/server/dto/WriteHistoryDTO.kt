package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * One entry of the account's history of user actions.
 */
class WriteHistoryDTO(
    @SerializedName("Type") val type: String,
    @SerializedName("Description") val description: String
)
