/*
 * Callbacks that payment fragments use to finish the flow or open selection.
 */
package com.quanerex.app.screen.parkinglotpayment

interface ParkingLotPaymentFragmentListener {

    fun parkingLotPaymentCompleted()
    fun showPaymentSelectionScreen()
}
