/*
 * Reply holding a loyalty score as a nullable Int under the key Score.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetLoyaltyScoreResponse(
    @SerializedName("Score")
    val score: Int?
): BaseResponse()
