/*
 * Reply to accepting an invitation: the invitation and a promotion, read from the keys Invitation
 * and Promotion, both nullable when the server omits them.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.invitations.InvitationDTO
import com.melveno.shared.server.invitations.InvitationPromotionDTO
import com.google.gson.annotations.SerializedName

data class AcceptInvitationResponse(
    @SerializedName("Invitation")
    val invitation: InvitationDTO?,
    @SerializedName("Promotion")
    val promotion: InvitationPromotionDTO?
): BaseResponse()
