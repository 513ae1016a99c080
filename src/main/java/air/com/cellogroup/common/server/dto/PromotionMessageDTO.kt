/*
 * Gson fills this from a promotion reply, with the short preview kept in the nested PreviewDTO.
 * expiration stays a string, and minIntervalBetweenViews is a Long whose unit this class does not
 * fix.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * A promotion shown at start-up, at most viewCount times and no more often than
 * minIntervalBetweenViews.
 */
class PromotionMessageDTO(
    @SerializedName("AppScreen") val appScreen: String?,
    @SerializedName("MessageID") val messageId: Int?,
    @SerializedName("Expiration") val expiration: String?,
    @SerializedName("ViewCount") val viewCount: Int?,
    @SerializedName("MinIntervalBetweenViews") val minIntervalBetweenViews: Long?,
    @SerializedName("BannerUrl") val bannerUrl: String?,
    @SerializedName("AnalyticsEventName") val analyticsEventName: String?,
    @SerializedName("Preview") val preview: PreviewDTO?,
    @SerializedName("AccountType") val accountType: Int?
) {
    /**
     * The preview of the promotion: title, text, image URL and button text, each possibly null.
     */
    class PreviewDTO(
        @SerializedName("Title") val title: String?,
        @SerializedName("Text") val text: String?,
        @SerializedName("ImageUrl") val imageUrl: String?,
        @SerializedName("ButtonText") val buttonText: String?
    )
}
