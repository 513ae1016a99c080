/*
 * Pairs an updated parking-lot subscription with disclaimer text, and both are nullable, so
 * callers must handle either one being absent.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.parkinglotsubscriptions.ParkingLotUserSubscriptionDTO
import com.google.gson.annotations.SerializedName

data class UpdateParkingLotSubscriptionResponse(
    @SerializedName("Subscription") val subscription: ParkingLotUserSubscriptionDTO?,
    @SerializedName("Disclaimer") val disclaimer: String?
): BaseResponse()
