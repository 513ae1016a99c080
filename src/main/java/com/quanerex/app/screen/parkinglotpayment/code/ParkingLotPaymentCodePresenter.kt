/*
 * Keeps the parking lot given by the view and sends typed codes to ParkingLotsManager as
 * simple-code payment approvals. Each time a view is attached, it also requests the special footer
 * message. All results come back through AsyncOperationListener callbacks and reach the view only
 * while getView returns one.
 */
package com.quanerex.app.screen.parkinglotpayment.code

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.parkinglot.manager.ParkingLotsManager
import com.melveno.shared.parkinglot.model.ParkingLot

class ParkingLotPaymentCodePresenter(private val parkingLotManager: ParkingLotsManager
) : ParkingLotPaymentCodeContract.Presenter() {
    private var parkingLot: ParkingLot? = null

    override fun viewCreated(view: ParkingLotPaymentCodeContract.View) {
        super.viewCreated(view)
        getSpecialMessage()
        // Relies on parkingLotProvided having run first; if it hasn't, the lot name is hidden.
        if (parkingLot != null) {
            getView()?.showParkingLotInformationUI(parkingLot!!)
        } else {
            getView()?.hideParkingLotInformationUI()
        }
    }

    override fun parkingLotProvided(parkingLot: ParkingLot) {
        this.parkingLot = parkingLot
    }

    override fun payByCodeConfirmed(code: String) {
        getView()?.showLoading()
        // Without a stored lot, the request is sent with id 0L.
        val parkingLotId: Long = parkingLot?.id ?: 0L
        parkingLotManager.approveParkingLotPayment(ParkingLot.ApprovePaymentType.SIMPLE_CODE, code, parkingLotId, null, object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                // Loading is hidden on both outcomes before the result is shown.
                getView()?.hideLoading()
                getView()?.showParkingLotPaymentSucceededMessage(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.hideLoading()
                getView()?.showErrorMessage(opError)
            }
        })
    }

    private fun getSpecialMessage() {
        // Runs on every viewCreated with no loading indicator. A failure goes through the same
        // error display as a failed payment, which also clears the code field.
        parkingLotManager.getParkingLotPaymentSpecialMessage(object : AsyncOperationListener<String> {
            override fun onSuccess(data: String) {
                getView()?.showSpecialMessage(data)
            }

            override fun opErrorOccurred(opError: OpError) {
                getView()?.showErrorMessage(opError)
            }
        })
    }
}
