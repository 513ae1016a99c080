package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * One way to pay a lot: the account (customer type) and payment type it pays with.
 */
class ParkingLotPaymentConfirmationDataActionDTO(
    @SerializedName("Text") val text: String?,
    @SerializedName("Token") val token: String?,
    @SerializedName("PaymentType") val paymentType: Int?,
    @SerializedName("CustomerType") val customerType: Int?,
    @SerializedName("NoPaymentMethodConfirmationText") val noPaymentMethodConfirmationText: String?
)
