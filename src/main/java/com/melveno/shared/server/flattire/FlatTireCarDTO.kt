/*
 * Holds one car from the flat-tire service, with its status code and text.
 */
package com.melveno.shared.server.flattire

import com.google.gson.annotations.SerializedName

data class FlatTireCarDTO(
    @SerializedName("CarNumber")
    val carNumber: String?,
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("StatusDesc")
    val statusDesc: String?
) {
    /**
     * Named values for status; others stay unnamed.
     */
    object CarStatus {
        const val NOT_REGISTERED = 0
        const val REGISTERED = 1
    }
}
