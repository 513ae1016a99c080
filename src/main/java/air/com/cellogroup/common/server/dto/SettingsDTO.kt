package air.com.cellogroup.common.server.dto

import com.google.gson.annotations.SerializedName

/**
 * The services of the account and how it pays.
 */
class SettingsDTO(
    @SerializedName("ServiceStatus") val serviceStatus: Boolean?,
    @SerializedName("Memorix") val memorix: Boolean?,
    @SerializedName("Reminders") val reminders: Boolean?,
    @SerializedName("AutoClosePark") val autoClosePark: Boolean?,
    @SerializedName("AutoExtensionPark") val autoExtensionPark: Boolean?,
    @SerializedName("StarterService") val starterService: Boolean?,
    @SerializedName("ParkingLotsService") val parkingLotsService: Boolean?,
    @SerializedName("FlatTireService") val flatTireService: Boolean?,
    @SerializedName("PaymentType") val paymentType: Int?,
    @SerializedName("BillingProgram") val billingProgram: Int?,
    @SerializedName("ServerLanguage") val serverLanguage: String?,
    @SerializedName("RoadServicesType") val roadServicesType: Int?
)
