/*
 * Carries a car service status code and its text from the JSON keys Status and StatusDesc, and
 * either may be null.
 */
package com.melveno.shared.server.cars

import com.google.gson.annotations.SerializedName

data class CarServiceDTO(
    @SerializedName("Status")
    val status: Int?,

    @SerializedName("StatusDesc")
    val statusText: String?
) {
    object Status {
        const val NOT_REGISTERED = 0
        const val NOT_SYNCHRONIZED = 1
        const val SYNCHRONIZED = 2
        const val ERROR = -1
    }
}
