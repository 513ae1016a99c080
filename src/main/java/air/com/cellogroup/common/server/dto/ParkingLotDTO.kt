/*
 * A parking lot as the server lists it. geoLocation is one string rather than a GeoLocationDTO
 * pair, and paymentType and discount stay raw integers.
 */
package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a reply that lacks any key still parses.
 */
class ParkingLotDTO(
    @SerializedName("ID") val id: Long?,
    @SerializedName("Name") val title: String?,
    @SerializedName("GeoLocation") val geoLocation: String?,
    @SerializedName("PaymentType") val paymentType: Int?,
    @SerializedName("ImageURL") val imageURL: String?,
    @SerializedName("Description") val description: String?,
    @SerializedName("Address") val address: String?,
    @SerializedName("HasSubscriptions") val hasSubscriptions: Boolean?,
    @SerializedName("SupportCancelPayment") val supportCancelPayment: Boolean?,
    @SerializedName("Discount") val discount: Int?
)
