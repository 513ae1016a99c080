/*
 * Request payload pairing a car number with an Int service type, both required at construction.
 */
package com.melveno.shared.server.roadservices

import com.google.gson.annotations.SerializedName

data class PostRoadServicesCarDTO(
    @SerializedName("CarNumber") val carNumber: String,
    @SerializedName("ServiceType") val serviceType: Int
)
