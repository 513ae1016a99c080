/*
 * Gson maps a required subscription definition ID, a non-null list of car strings and a nullable
 * AutoRenewal flag.
 */
package com.melveno.shared.server.parkinglotsubscriptions

import com.google.gson.annotations.SerializedName

data class PurchaseParkingLotSubscriptionDTO(
    @SerializedName("SubscriptionDefinitionID")
    val subscriptionDefinitionID: Long,
    @SerializedName("Cars")
    val cars: List<String>,
    @SerializedName("AutoRenewal")
    val autoRenewal: Boolean?,
)
