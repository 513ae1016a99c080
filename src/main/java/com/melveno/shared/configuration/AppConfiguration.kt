/*
 * Holds app configuration that Gson parses, with each SerializedName mapping a server JSON key to
 * a property. Every field is nullable, so consumers must handle absent values.
 */
package com.melveno.shared.configuration

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property names differ from the JSON keys (for example, Domain maps to baseUrl), so properties
 * can be renamed freely, but changing the annotation strings breaks parsing.
 */
data class AppConfiguration(
    @SerializedName("Domain") val baseUrl: String?,
    @SerializedName("WhatsAppContactQueryAndroid") val whatsAppContactNumber: String?,
    @SerializedName("QuanerexContactNumber") val quanerexContactNumber: String?,
    @SerializedName("PremiumRescueContactNumber") val premiumRescueContactNumber: String?,
    @SerializedName("EvmetecContactNumber") val evmetecContactNumber: String?,
    @SerializedName("PhoenixContactNumber") val phoenixContactNumber: String?,
    @SerializedName("AppKey") val appKey: String?,
    @SerializedName("ParkingHistoryYearCount") val parkingHistoryYearCount: Int?,
    @SerializedName("InvoicesYearCount") val invoicesYearCount: Int?,
    @SerializedName("FallbackDomain") val fallbackDomain: String?,

    @SerializedName("CreditCardUpdateEnableSkip")
    val creditCardUpdateEnableSkip: Boolean?,


    @SerializedName("ParkingLotPayment")
    val parkingLotPayment: ParkingLotPayment?


) : Serializable {

    /**
     * Read from the nested ParkingLotPayment JSON object; both values default to null.
     */
    data class ParkingLotPayment(
        @SerializedName("SearchingRadius")
        val radius: Int? = null,
        @SerializedName("MaxDisplayedParkingLots")
        val maxDisplayCount: Int? = null
    )
}
