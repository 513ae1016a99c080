/*
 * Holds a payment QR response: payment method info, a price and an optional QR code text, each
 * mapped by its JSON field name.
 */
package co.evmetec.model

import co.evmetec.network.response.PaymentMethodsInfoResponse
import com.google.gson.annotations.SerializedName

class PaymentQrResult(
    @field:SerializedName("payment_info") val paymentInfo: PaymentMethodsInfoResponse,
    @field:SerializedName("price") val price: Double,
    @field:SerializedName("qr_code") val qrCode: String?,
)
