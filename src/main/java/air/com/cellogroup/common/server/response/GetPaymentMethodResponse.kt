/*
 * Gson sets the single payment method from the "PaymentMethod" key; it stays null when absent.
 */
package air.com.cellogroup.common.server.response

import air.com.cellogroup.common.server.dto.PaymentMethodDTO
import com.google.gson.annotations.SerializedName

class GetPaymentMethodResponse : BaseResponse() {
    @SerializedName("PaymentMethod")
    var paymentMethod: PaymentMethodDTO? = null
        private set
}
