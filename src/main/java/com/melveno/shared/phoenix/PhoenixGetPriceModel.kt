/*
 * Price request pairing a token with a start date, serialized by Gson.
 */
package com.melveno.shared.phoenix

import com.google.gson.annotations.SerializedName

data class PhoenixGetPriceModel( @SerializedName("Token") val token: String, @SerializedName("StartDate") val date: String )
