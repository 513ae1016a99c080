/*
 * Extends BaseResponse with the MarketingAutomationMessagesRawResponseDTO parsed from the JSON key
 * Data. It is held as received and is null when that key is missing.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.marketingautomation.MarketingAutomationMessagesRawResponseDTO
import com.google.gson.annotations.SerializedName

data class GetMarketingAutomationInAppMessagesResponse(
    @SerializedName("Data")
    val rawResponse: MarketingAutomationMessagesRawResponseDTO?
) : BaseResponse()
