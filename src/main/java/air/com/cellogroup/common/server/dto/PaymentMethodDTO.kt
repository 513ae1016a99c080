/*
 * Carries one payment method from server JSON through Gson. expirationDate is read from the
 * ExpairedDate key as written, so editing that annotation string breaks the mapping.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

data class PaymentMethodDTO(
        @SerializedName("ID") val id: String?,
        @SerializedName("FullName") val fullName: String?,
        @SerializedName("Number") val number: String?,
        @SerializedName("ExpairedDate") val expirationDate: String?,
        @SerializedName("Balance") val balance: Float?,
        @SerializedName("CardType") val cardType: Int?)
