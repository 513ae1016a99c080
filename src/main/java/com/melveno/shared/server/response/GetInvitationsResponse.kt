/*
 * Reply listing invitations under the key Invitations; the list may be null, while its element
 * type is declared non-null.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.invitations.InvitationDTO
import com.google.gson.annotations.SerializedName

data class GetInvitationsResponse(
    @SerializedName("Invitations")
    val invitations: List<InvitationDTO>?
): BaseResponse()
