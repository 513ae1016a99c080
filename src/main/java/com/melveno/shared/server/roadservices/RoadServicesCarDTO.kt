/*
 * Holds a single nullable car number; the "Cars" list and the "Car" reply both embed this type.
 */
package com.melveno.shared.server.roadservices

import com.google.gson.annotations.SerializedName

data class RoadServicesCarDTO(
    @SerializedName("CarNumber") val carNumber: String?
)
