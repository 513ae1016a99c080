/*
 * Reply after adding an account member, carrying that member under the key Member, null when
 * absent.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.accountmembers.AccountMemberDTO
import com.google.gson.annotations.SerializedName

data class AddAccountMemberResponse(
    @SerializedName("Member")
    val member: AccountMemberDTO?
): BaseResponse()
