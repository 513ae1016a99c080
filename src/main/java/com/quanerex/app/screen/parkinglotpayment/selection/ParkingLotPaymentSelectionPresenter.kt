/*
 * Drives the payment choice screen. When the view is created it requests the special message and
 * shows it, or shows the error on failure. Each of the three selections maps directly to the
 * matching navigation call on the view.
 */
package com.quanerex.app.screen.parkinglotpayment.selection

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.server.api.error.OpError

import com.melveno.shared.parkinglot.manager.ParkingLotsManager

class ParkingLotPaymentSelectionPresenter(
    private val parkingLotsManager: ParkingLotsManager
) : ParkingLotPaymentSelectionContract.Presenter() {

    override fun viewCreated(view: ParkingLotPaymentSelectionContract.View) {
        super.viewCreated(view)

        getSpecialMessage()
    }

    override fun enterCodeSelected() {
        view?.showCodeScreen()
    }

    override fun scanQrCodeSelected() {
        view?.showQrScreen()
    }

    override fun scanBarcodeSelected() {
        view?.showBarcodeScreen()
    }

    /**
     * If the view has been unbound before the reply arrives, `view?` drops both the message and
     * the error.
     */
    private fun getSpecialMessage() {
        parkingLotsManager.getParkingLotPaymentSpecialMessage(
            object : AsyncOperationListener<String> {
                override fun onSuccess(data: String) {
                    view?.showSpecialMessage(data)
                }

                override fun opErrorOccurred(opError: OpError) {
                    view?.showErrorMessage(opError)
                }

            }
        )
    }

}
