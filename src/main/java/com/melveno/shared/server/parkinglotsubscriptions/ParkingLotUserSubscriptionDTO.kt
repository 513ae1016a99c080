/*
 * One subscription that a user holds at a parking lot, as the server sends it: which lot and
 * definition, renewal and cancel flags, status as a number and as text, a car limit and a list of
 * cars, entry counts, and dates and a PDF link as raw strings. Every field is nullable.
 */
package com.melveno.shared.server.parkinglotsubscriptions

import com.google.gson.annotations.SerializedName

/**
 * The JSON key TransactionID fills id, so id holds the transaction's id; Created and
 * ExpirationDate stay strings and are not parsed here.
 */
data class ParkingLotUserSubscriptionDTO(
    @SerializedName("TransactionID")
    val id: Long?,
    @SerializedName("ParkingLotID")
    val parkingLotId: Long?,
    @SerializedName("ParkingLotName")
    val parkingLotName: String?,
    @SerializedName("ParkingLotAddress")
    val parkingLotAddress: String?,
    @SerializedName("SubscriptionDefinitionID")
    val subscriptionDefinitionID: Long?,
    @SerializedName("AutoRenewal")
    val autoRenewal: Boolean?,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("SubscriptionDescription")
    val subscriptionDescription: String?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("StatusDesc")
    val statusDesc: String?,
    @SerializedName("Cancelable")
    val cancelable: Boolean?,
    @SerializedName("MaxCars")
    val maxCars: Int?,
    @SerializedName("Created")
    val created: String?,
    @SerializedName("ExpirationDate")
    val expirationDate: String?,
    @SerializedName("EnableAutoRenewal")
    val enableAutoRenewal: Boolean?,
    @SerializedName("PdfUrl")
    val pdfUrl: String?,
    @SerializedName("Cars")
    val cars: List<String?>?,
    @SerializedName("OriginalEntries")
    val originalEntries: Int?,
    @SerializedName("RemainEntries")
    val remainEntries: Int?
)
