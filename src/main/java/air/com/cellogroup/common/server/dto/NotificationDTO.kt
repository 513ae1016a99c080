/*
 * Gson reads one notification into a nested shape. The outer object carries the ids, screen name,
 * content type and page content. MessageDTO carries the title and text, and ActionButtonDTO
 * carries the page button. Every field is nullable, so a missing key leaves its field null.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * A notification of the notification centre: its page and the button on it.
 */
class NotificationDTO(
    @SerializedName("NotificationID") val notificationId: Long?,
    @SerializedName("CustomerID") val customerId: Long?,
    @SerializedName("AppPushScreen") val appPushScreen: String?,
    @SerializedName("ContentType") val contentType: Int?,
    @SerializedName("PageContent") val pageContent: String?,
    @SerializedName("NotificationMessage") val notificationMessage: MessageDTO?,
    @SerializedName("PageActionButton") val pageActionButton: ActionButtonDTO?,
    @SerializedName("Reference") val reference: String?
) {
    /**
     * Title and body text read from the NotificationMessage key.
     */
    class MessageDTO(
        @SerializedName("Title") val title: String?,
        @SerializedName("Message") val message: String?
    )

    /**
     * The page button: its text, plus an ActionType code and an ActionData string kept exactly as
     * the server sent them.
     */
    class ActionButtonDTO(
        @SerializedName("Text") val text: String?,
        @SerializedName("ActionType") val actionType: Int?,
        @SerializedName("ActionData") val actionData: String?
    )
}
