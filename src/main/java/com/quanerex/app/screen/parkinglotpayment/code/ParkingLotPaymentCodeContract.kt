/*
 * Defines the pay-by-code screen contract. The presenter takes the parking lot and a typed code,
 * then drives the view's lot name, success dialog and footer message.
 */
package com.quanerex.app.screen.parkinglotpayment.code

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.parkinglot.model.ParkingLot

interface ParkingLotPaymentCodeContract {
    interface View : BaseView {
        fun showParkingLotInformationUI(parkingLot: ParkingLot)
        fun hideParkingLotInformationUI()
        fun showParkingLotPaymentSucceededMessage(message: String)
        fun showSpecialMessage(message: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun parkingLotProvided(parkingLot: ParkingLot)
        abstract fun payByCodeConfirmed(code: String)
    }
}
