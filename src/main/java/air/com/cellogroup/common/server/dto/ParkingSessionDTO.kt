package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * A parking session as the server keeps it. transactionType 1 is on-street (zoneId is the zone),
 * 2 a parking lot (zoneId is the lot). Times are server time strings.
 */
class ParkingSessionDTO(
    @SerializedName("ID") val id: Long?,
    @SerializedName("TransactionType") val transactionType: Int?,
    @SerializedName("CarNumber") val carId: String?,
    @SerializedName("CustomerID") val customerId: Long?,
    @SerializedName("CityID") val cityId: Long?,
    @SerializedName("ZoneID") val zoneId: Long?,
    @SerializedName("TariffID") val tariffId: Long?,
    @SerializedName("GeoLocation") val geoLocation: String?,
    @SerializedName("DateIn") val dateIn: String?,
    @SerializedName("DateOut") val dateOut: String?,
    @SerializedName("ServerTime") val serverTime: String?,
    @SerializedName("Amount") val amount: Float?,
    @SerializedName("Balance") val balance: Float?,
    @SerializedName("IsClosed") val isClosed: Boolean?
)
