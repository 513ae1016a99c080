/*
 * Reply to cancelling a parking lot subscription, returning a subscription under the key
 * Subscription; it may be null.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.parkinglotsubscriptions.ParkingLotUserSubscriptionDTO
import com.google.gson.annotations.SerializedName

data class CancelParkingLotSubscriptionResponse(
    @SerializedName("Subscription")
    val subscription: ParkingLotUserSubscriptionDTO?
): BaseResponse()
