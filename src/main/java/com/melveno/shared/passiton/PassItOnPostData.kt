/*
 * Gson-mapped share code and parking amount, keyed Code and ParkingAmount.
 */
package com.melveno.shared.passiton

import com.google.gson.annotations.SerializedName

data class PassItOnPostData(
    @SerializedName("Code") val shareCode: String,
    @SerializedName("ParkingAmount") val parkingAmount: Float
)
