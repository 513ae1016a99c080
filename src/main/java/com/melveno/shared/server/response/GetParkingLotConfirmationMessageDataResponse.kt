/*
 * Extends BaseResponse with the ParkingLotMessagingConfirmationDataDTO read from the JSON key
 * ParkingLotConfirmationMessageData. It is exposed as data and is null when the key is absent.
 */
package com.melveno.shared.server.response

import air.com.cellogroup.common.server.response.BaseResponse
import com.melveno.shared.server.parkinglot.ParkingLotMessagingConfirmationDataDTO
import com.google.gson.annotations.SerializedName

data class GetParkingLotConfirmationMessageDataResponse(
    @SerializedName("ParkingLotConfirmationMessageData")
    val data: ParkingLotMessagingConfirmationDataDTO?
) : BaseResponse()
