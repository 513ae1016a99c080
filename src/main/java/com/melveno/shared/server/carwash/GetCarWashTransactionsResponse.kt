/*
 * Gson-mapped reply whose TransactionsHistory array fills list; a missing key leaves it null
 * rather than empty.
 */
package com.melveno.shared.server.carwash

import air.com.cellogroup.common.server.response.BaseResponse

import com.google.gson.annotations.SerializedName

data class GetCarWashTransactionsResponse(
    @SerializedName("TransactionsHistory")
    val list: List<CarWashTransactionDTO>?
) : BaseResponse()
