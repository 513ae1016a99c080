/*
 * A payment method read from JSON by Gson, including whether it can be used and why not. Coupon
 * versus credit card is not read from JSON; it follows only from whether publicIdentifier is
 * present, so exactly one of the two flags is true.
 */
package co.evmetec.model

import com.google.gson.annotations.SerializedName

/**
 * The field target puts the annotation on the backing field, which Gson reads.
 */
class PaymentMethodInfo(@field:SerializedName("amount") val amount: Long? = null) {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("public_identifier")
    var publicIdentifier: String? = null

    @SerializedName("is_contract")
    var isContract: Boolean? = null

    @SerializedName("is_usable")
    var isUsable: Boolean? = null

    @SerializedName("not_usable_reason")
    var notUsableReason: String? = null

    @SerializedName("block_extra_passengers")
    var blockExtraPassengers: Boolean? = null
    /**
     * With no annotation, Gson maps this by its own field name.
     */
    var isMissingCreditCard: Boolean? = null

    /**
     * The JSON key issuer_url fills logoUrl.
     */
    @SerializedName("issuer_url")
    var logoUrl: String? = null

    val isCoupon: Boolean
        get() = publicIdentifier == null
    val isCreditCard: Boolean
        get() = publicIdentifier != null
}
