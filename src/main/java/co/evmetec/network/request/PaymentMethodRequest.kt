/*
 * Gson body that links an external account to a payment method. The method's external id may be
 * null, but the direct-billing flag is always present.
 */
package co.evmetec.network.request

import com.google.gson.annotations.SerializedName

class PaymentMethodRequest(
    @field:SerializedName("external_account_id")
    private var externalAccountId: String,

    @field:SerializedName("payment_method_external_id")
    private var paymentMethodExternalId: String?,

    @field:SerializedName("payment_method_supports_direct_billing")
    private var paymentMethodSupportsDirectBilling: Boolean
)
