package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * A button of an account message. checkBoxData is an action of its own, shown as a check box.
 */
class ActionDataDTO(
    @SerializedName("Title") val title: String?,
    @SerializedName("Type") val type: Int?,
    @SerializedName("Data") val data: String?,
    @SerializedName("Stage") val stage: AccountMessageDTO.UpsellStageDTO?,
    @SerializedName("CheckBoxData") val checkBoxData: ActionDataDTO?
)
