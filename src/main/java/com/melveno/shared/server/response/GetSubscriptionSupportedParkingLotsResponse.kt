/*
 * Extends BaseResponse with the SubscriptionSupportedParkingLotDTO list under the JSON key
 * ParkingLots. The list is null, not empty, when that key is missing.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.parkinglotsubscriptions.SubscriptionSupportedParkingLotDTO
import com.google.gson.annotations.SerializedName

data class GetSubscriptionSupportedParkingLotsResponse(
    @SerializedName("ParkingLots")
    val parkingLots:List<SubscriptionSupportedParkingLotDTO>?
): BaseResponse()
