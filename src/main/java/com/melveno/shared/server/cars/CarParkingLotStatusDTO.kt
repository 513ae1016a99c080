/*
 * Carries a parking-lot status code and its text from the JSON keys Status and StatusDesc, and
 * both are null when absent.
 */
package com.melveno.shared.server.cars

import com.google.gson.annotations.SerializedName

data class CarParkingLotStatusDTO(
    @SerializedName("Status")
    val status: Int?,

    @SerializedName("StatusDesc")
    val statusText: String?
) {
    /**
     * The two negative codes cover a lot that is not yet confirmed or is waiting for approval.
     */
    object Status {
        const val OFF = 0
        const val ON = 1
        const val NOT_CONFIRMED = -2
        const val PENDING_APPROVAL = -1
    }
}
