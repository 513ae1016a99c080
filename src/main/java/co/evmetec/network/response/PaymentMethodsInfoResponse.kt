package co.evmetec.network.response

import co.evmetec.model.PaymentMethodInfo
import co.evmetec.network.IPErrorResponse
import com.google.gson.annotations.SerializedName

class PaymentMethodsInfoResponse {

    @SerializedName("data")
    var paymentMethods: ArrayList<PaymentMethodInfo>? = null

    @SerializedName("resultCode")
    var resultCode: Int? = null

    /**
     * Represents the server error, if one occurred
     */
    var serverError: IPErrorResponse? = null

    /**
     * True when any method has the flag set to true. A null or empty list, or only null flags,
     * gives false.
     */
    val blockExtraPassengers: Boolean
        get() =
            paymentMethods?.firstOrNull { it.blockExtraPassengers == true } != null

    /**
     * Determines whether the [PaymentMethodsInfoResponse] is successful, based on the [resultCode]
     */
    val isSuccessful: Boolean
        get() = (resultCode != null) && (resultCode == successResultCode)

    private val successResultCode = 0

}
