/*
 * Extends BaseResponse with ParkingLotUserSubscriptionDTO entries from the JSON key Subscriptions.
 * The history response reads the same key into a different element type.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.parkinglotsubscriptions.ParkingLotUserSubscriptionDTO
import com.google.gson.annotations.SerializedName

data class GetParkingLotUserSubscriptionsResponse(
    @SerializedName("Subscriptions")
    val subscriptions: List<ParkingLotUserSubscriptionDTO>?
): BaseResponse()
