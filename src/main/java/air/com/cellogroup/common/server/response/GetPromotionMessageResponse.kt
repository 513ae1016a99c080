/*
 * Gson sets one promotion message from the "PromotionMessage" key; code outside the class can only
 * read it.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.PromotionMessageDTO
import com.google.gson.annotations.SerializedName

class GetPromotionMessageResponse : BaseResponse() {
    @SerializedName("PromotionMessage")
    var promotionMessage: PromotionMessageDTO? = null
        private set
}
