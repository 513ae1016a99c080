/*
 * Gson maps one invitation to and from capitalized JSON keys; every field is nullable with a null
 * default, so keys missing from the JSON stay null.
 */
package com.melveno.shared.server.invitations

import com.google.gson.annotations.SerializedName

data class InvitationDTO(
    @SerializedName("ID") val id: Int? = null,
    @SerializedName("InvitedBy") val invitedBy: String? = null,
    @SerializedName("ParkingLotName") val parkingLotName: String? = null,
    @SerializedName("ParkingLotAddress") val parkingLotAddress: String? = null,
    @SerializedName("GraceTimeInMinutes") val graceTimeInMinutes: Int? = null,
    @SerializedName("Editable") val editable: Boolean? = null,
    @SerializedName("Disclaimer") val disclaimer: String? = null,
    @SerializedName("StartTime") val startTime: String? = null,
    @SerializedName("EndTime") val endTime: String? = null,
    @SerializedName("Status") val status: Int? = null,
    @SerializedName("CarNumber") val carNumber: String? = null
)
