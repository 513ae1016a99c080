package com.melveno.shared.server.parkinglot

import com.google.gson.annotations.SerializedName

/**
 * A ticket payment to approve or reject: the kind of code (ParkingLot.ApprovePaymentType's value),
 * the code itself and the lot, 0 when the code alone names the payment.
 */
data class ApproveParkingLotPaymentDTO(
    @SerializedName("Type")
    val type: Int,
    @SerializedName("Code")
    val code: String,
    @SerializedName("ParkingLotID")
    val parkingLotId: Long
)
