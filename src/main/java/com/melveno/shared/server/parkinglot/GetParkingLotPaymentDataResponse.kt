/*
 * Server reply with a parking lot payment's confirmation data; the JSON key PaymentData fills the
 * property named data, which stays null when the key is absent.
 */
package com.melveno.shared.server.parkinglot

import air.com.cellogroup.common.server.dto.ParkingLotPaymentConfirmationDataDTO
import air.com.cellogroup.common.server.response.BaseResponse
import com.google.gson.annotations.SerializedName

data class GetParkingLotPaymentDataResponse(
    @SerializedName("PaymentData")
    val data: ParkingLotPaymentConfirmationDataDTO?
) : BaseResponse()
