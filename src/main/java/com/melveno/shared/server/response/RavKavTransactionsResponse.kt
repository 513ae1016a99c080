/*
 * Maps a server reply whose "List" array becomes transactions, one RavKavTransactionDTO per
 * element.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.ravkav.RavKavTransactionDTO
import com.google.gson.annotations.SerializedName

data class RavKavTransactionsResponse(
    @SerializedName("List") val transactions: List<RavKavTransactionDTO>?
) : BaseResponse()
