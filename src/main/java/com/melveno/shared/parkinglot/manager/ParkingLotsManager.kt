/*
 * Declares the contract for loading parking lots and for approving, rejecting and cancelling their
 * payments. Most operations are asynchronous and report through an AsyncOperationListener.
 * getParkingLotById, getDiscountData and getActiveParkingLotSession instead return at once with a
 * nullable result. Payment calls identify their target by a parking lot id together with a
 * transaction id, code, session id or token.
 */
package com.melveno.shared.parkinglot.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation
import com.melveno.shared.parkinglot.model.ParkingLot
import com.melveno.shared.parkinglot.model.ParkingLotMessagingConfirmationData
import com.melveno.shared.parkinglot.model.ParkingLotPaymentConfirmationData
import com.melveno.shared.parkinglot.model.ParkingLotPaymentTransaction
import com.melveno.shared.parkinglot.model.ParkingLotsDiscountData
import com.melveno.shared.parkinglot.model.ParkingLotsStatus

interface ParkingLotsManager {

    //
    // Parking lots
    //

    fun getParkingLots(preferCache: Boolean, listener: AsyncOperationListener<List<ParkingLot>>)

    /**
     * Returns synchronously with a nullable result, unlike getParkingLots, so a caller must handle
     * null itself.
     */
    fun getParkingLotById(id: Long): ParkingLot?

    fun getDiscountData(): ParkingLotsDiscountData?

    fun getParkingLotsStatus(listener: AsyncOperationListener<ParkingLotsStatus>)

    /**
     * The result is a plain String delivered through the listener rather than a model type.
     */
    fun getParkingLotPaymentSpecialMessage(listener: AsyncOperationListener<String>)

    //
    // Parking lots data management
    //

    fun clearParkingLotsData()

    //
    // Approve / Reject / Cancel ticket requests
    //
    fun approveParkingLotPayment(
        approveType: ParkingLot.ApprovePaymentType,
        transactionId: String,
        parkingLotId: Long,
        token: String?,
        asyncOperationListener: AsyncOperationListener<String>
    )

    /**
     * Shares ApprovePaymentType with approveParkingLotPayment, but takes a code string in place of
     * a transaction id and has no token.
     */
    fun rejectParkingLotPayment(
        type: ParkingLot.ApprovePaymentType,
        code: String, parkingLotId: Long, listener: AsyncOperationListener<String>
    )

    /**
     * Identifies the payment by a numeric session id alone, with no lot id or approval type.
     */
    fun cancelParkingLotPayment(
        sessionId: Long, listener: AsyncOperationListener<String>
    )

    //
    // Active transaction
    //

    fun getActiveParkingLotSession(): ParkingLotPaymentTransaction?

    fun getActiveParkingLotSessionMessage(
        transactionId: String,
        callback: AsyncOperationListener<String>
    )

    //
    // Payments Messaging Messages
    //
    fun getParkingLotMessagingServiceConfirmationData(
        token: String,
        listener: AsyncOperationListener<ParkingLotMessagingConfirmationData>
    )

    /**
     * The only method in this interface whose listener is an EmptyOperation rather than a typed
     * AsyncOperationListener.
     */
    fun approveParkingLotMessage(
        confirm: Boolean,
        token: String,
        listener: EmptyOperation
    )

    //
    // Payments Messaging Push
    //
    fun getParkingLotPaymentData(
        paymentToken: String,
        listener: AsyncOperationListener<ParkingLotPaymentConfirmationData>
    )

}
