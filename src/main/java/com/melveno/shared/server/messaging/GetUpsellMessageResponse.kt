/*
 * Server reply holding at most one account message under the key AccountMessage; the property
 * stays null when the JSON has no such key.
 */
package com.melveno.shared.server.messaging

import air.com.cellogroup.common.server.dto.AccountMessageDTO
import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetUpsellMessageResponse(
    @SerializedName("AccountMessage")
    val accountMessage: AccountMessageDTO?
) : BaseResponse()
