/*
 * Extends BaseResponse with a PassItOnDataDTO parsed from the JSON key Report, which is null when
 * the payload lacks it.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.passiton.PassItOnDataDTO
import com.google.gson.annotations.SerializedName

data class GetInviteFriendsReportResponse(
    @SerializedName("Report")
    val report: PassItOnDataDTO?
) : BaseResponse()
