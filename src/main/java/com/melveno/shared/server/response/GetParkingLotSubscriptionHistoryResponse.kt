/*
 * Extends BaseResponse with the ParkingLotSubscriptionHistoryDTO list under the JSON key
 * Subscriptions. Callers must handle null, which remains when that key is missing.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.parkinglotsubscriptions.ParkingLotSubscriptionHistoryDTO
import com.google.gson.annotations.SerializedName

data class GetParkingLotSubscriptionHistoryResponse (
    @SerializedName("Subscriptions")
    val subscriptions: List<ParkingLotSubscriptionHistoryDTO>?
): BaseResponse()
