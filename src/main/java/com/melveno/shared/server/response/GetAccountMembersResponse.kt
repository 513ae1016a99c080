/*
 * Reply listing account members under the key Members; both the list and each member may be null.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.accountmembers.AccountMemberDTO
import com.google.gson.annotations.SerializedName

data class GetAccountMembersResponse(
    @SerializedName("Members")
    val members: List<AccountMemberDTO?>?
): BaseResponse()
