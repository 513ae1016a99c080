package air.com.cellogroup.common.data.entity

import com.google.gson.annotations.SerializedName

/**
 * What the server found out about a card number: its type (4 is a prepaid card).
 */
data class CreditCardDetails(
    @SerializedName("Type") val type: Int,
    @SerializedName("Suffix") val suffix: String?
)
