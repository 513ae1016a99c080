/*
 * Gson writes and reads the invitation ID and car number under capitalized keys.
 */
package com.melveno.shared.server.invitations

import com.google.gson.annotations.SerializedName

data class AcceptInvitationDTO(
    @SerializedName("InvitationID") val invitationID: Int,
    @SerializedName("CarNumber") val carNumber: String
)
