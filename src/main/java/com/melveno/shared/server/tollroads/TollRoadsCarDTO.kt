/*
 * Maps one car's toll-road data from server JSON keys; every field is nullable, so readers must
 * allow for keys the JSON leaves out.
 */
package com.melveno.shared.server.tollroads

import com.google.gson.annotations.SerializedName

/**
 * Class representing a car for the Toll Roads service.
 * Received as a field of [JoinTollRoadsServiceResponse] and [GetTollRoadsCarsResponse]
 */
data class TollRoadsCarDTO(
        @SerializedName("CarNumber")
        val carNumber: String?,
        @SerializedName("Road6Status")
        val road6Status: Int?,
        @SerializedName("Road6StatusDesc")
        val road6StatusDesc: String?,
        @SerializedName("FastLaneStatus")
        val fastLaneStatus: Int?,
        @SerializedName("FastLaneStatusDesc")
        val fastLaneStatusDesc: String?
) {
    /**
     * These are plain Int constants, not an enum, so match a status by equality.
     */
    object CarStatus {
        /**
         * ERROR is 9, apart from the other codes, which all fall in -3..2.
         */
        const val ERROR = 9
        const val REGISTERED = 0
        const val NOT_REGISTERED = -2
        const val PENDING_APPROVAL = -1
        const val NOT_ALLOWED = -3
        const val ANOTHER_OWNER = 2
        const val SERVICE_EXISTS_INDEPENDENTLY = 1
    }
}
