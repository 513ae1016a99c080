package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * A message the server shows on the account bar: its type and action, texts, and the actions of
 * its buttons.
 */
class AccountMessageDTO(
    @SerializedName("MessageType") val messageType: Int?,
    @SerializedName("ActionType") val actionType: Int?,
    @SerializedName("ActionData") val actionData: String?,
    @SerializedName("Title") val title: String?,
    @SerializedName("Text") val text: String?,
    @SerializedName("ShortText") val shortText: String?,
    @SerializedName("ImageUrl") val imageUrl: String?,
    @SerializedName("PositiveAction") val positiveAction: ActionDataDTO?,
    @SerializedName("NegativeAction") val negativeAction: ActionDataDTO?,
    @SerializedName("AnalyticsEventName") val analyticsEventName: String?,
    @SerializedName("InfoPage") val infoPage: AccountMessageInfoPageDTO?,
    @SerializedName("CancelUrl") val cancelUrl: String?
) {
    /**
     * One step of an upsell flow: what it shows and the actions that confirm or cancel it.
     */
    class UpsellStageDTO(
        @SerializedName("Image") val image: String?,
        @SerializedName("Title") val title: String?,
        @SerializedName("Message") val message: String?,
        @SerializedName("Disclaimer") val disclaimer: String?,
        @SerializedName("InfoUrl") val infoUrl: String?,
        @SerializedName("ConfirmationData") val confirmationData: ActionDataDTO?,
        @SerializedName("CancellationData") val cancellationData: ActionDataDTO?
    )
}
