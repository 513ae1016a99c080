/*
 * One invoice in a list: number, date text, Float sum, paid flag and URL, all nullable.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

class InvoiceDTO(
    @SerializedName("Number") val number: String?,
    @SerializedName("Date") val date: String?,
    @SerializedName("Sum") val sum: Float?,
    @SerializedName("Paid") val paid: Boolean?,
    @SerializedName("Url") val url: String?
)
