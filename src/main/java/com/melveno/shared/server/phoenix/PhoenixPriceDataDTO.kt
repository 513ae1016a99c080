/*
 * Gson-mapped price payload with a nullable Float total and a nullable link string.
 */
package com.melveno.shared.server.phoenix

import com.google.gson.annotations.SerializedName

data class PhoenixPriceDataDTO(
    @field:SerializedName("totalAmount")
    val totalAmount: Float?,
    @field:SerializedName("directLink")
    val directLink: String?
)
