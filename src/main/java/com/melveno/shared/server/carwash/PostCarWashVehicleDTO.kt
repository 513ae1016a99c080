/*
 * Request body that names a vehicle by CarNumber and carries an ActionType code; vehicleType
 * defaults to null when omitted.
 */
package com.melveno.shared.server.carwash

import com.google.gson.annotations.SerializedName

data class PostCarWashVehicleDTO(
    @SerializedName("CarNumber")
    val carNumber: String,
    @SerializedName("ActionType")
    val actionType: Int,
    @SerializedName("VehicleType")
    val vehicleType: Int? = null,
) {
    /**
     * Named values for actionType, reachable as PostCarWashVehicleDTO.EDIT or
     * PostCarWashVehicleDTO.Action.DELETE.
     */
    companion object Action {
        const val EDIT = 1
        const val DELETE = 2
    }
}
