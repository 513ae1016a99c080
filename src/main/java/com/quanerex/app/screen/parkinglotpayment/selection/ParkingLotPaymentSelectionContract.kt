/*
 * Defines the view and presenter pair for choosing a payment method: enter a code, scan a QR code
 * or scan a barcode, plus a message shown to the user.
 */
package com.quanerex.app.screen.parkinglotpayment.selection

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface ParkingLotPaymentSelectionContract {
    interface View : BaseView {
        fun showCodeScreen()
        fun showQrScreen()
        fun showBarcodeScreen()

        fun showSpecialMessage(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun enterCodeSelected()
        abstract fun scanQrCodeSelected()
        abstract fun scanBarcodeSelected()
    }
}
