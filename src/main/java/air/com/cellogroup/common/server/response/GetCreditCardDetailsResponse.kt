/*
 * The card details reply. It also has two nullable flags: isRecoverable and showPricingPlan.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.data.entity.CreditCardDetails
import com.google.gson.annotations.SerializedName

class GetCreditCardDetailsResponse : BaseResponse() {
    @SerializedName("CardDetails")
    var details: CreditCardDetails? = null
        private set
    /** The card can be entered again to mend the error. */
    @SerializedName("IsRecoverable")
    var isRecoverable: Boolean? = null
        private set
    /**
     * Null when the server leaves the key out, so a reader must choose its own default.
     */
    @SerializedName("ShowPricingPlan")
    var showPricingPlan: Boolean? = null
        private set
}
