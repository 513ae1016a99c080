/*
 * Carries one vehicle's car wash registration as parsed from JSON, with nested constants naming
 * its vehicle-type and status codes.
 */
package com.melveno.shared.server.carwash

import com.google.gson.annotations.SerializedName

data class CarWashVehicleDTO(

    @SerializedName("CarNumber")
    val carNumber: String?,

    @SerializedName("ShtifomatStatus")
    val status: Int?,

    @SerializedName("VehicleType")
    val vehicleType: Int?,

    @SerializedName("ErrorDesc")
    val statusError: String?
) {
    /**
     * Type codes are 1, 2 and 4, and no code 3 is defined.
     */
    object VehicleType {
        const val PRIVATE = 1
        const val SUV = 2
        const val COMMERCIAL = 4
    }

    /**
     * Status codes run from -1 for an error through 3 for pending deletion.
     */
    object CarStatus {
        const val ERROR = -1
        const val NOT_REGISTERED = 0
        const val PENDING_REGISTRATION = 1
        const val REGISTERED = 2
        const val PENDING_DELETION = 3
    }
}
