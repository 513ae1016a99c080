/*
 * Reply to a credit card update, carrying a nullable ShowPricingPlan flag beside whatever
 * BaseResponse holds.
 */
package com.melveno.shared.server.payment

import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class ILUpdateCreditCardResponse(
    @SerializedName("ShowPricingPlan")
    val showPricingPlan: Boolean?
): BaseResponse()
