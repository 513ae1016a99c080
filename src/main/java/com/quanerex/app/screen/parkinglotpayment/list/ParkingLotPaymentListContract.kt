/*
 * Defines both sides of the parking lot payment list screen: the View shows the locating,
 * single-lot, multiple-lot or full-list state and starts payment or payment type selection, while
 * the Presenter handles the user's choices.
 */
package com.quanerex.app.screen.parkinglotpayment.list

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.parkinglot.model.ParkingLot

interface ParkingLotPaymentListContract {
    interface View : BaseView {
        fun showLocatingUI()
        fun showParkingLotLocatedUI(parkingLot: ParkingLot)
        fun showMultipleParkingLotsLocatedUI(parkingLots: List<ParkingLot>)
        fun showAllParkingLotsUI(parkingLots: List<ParkingLot>)

        fun invokePayment(parkingLot: ParkingLot)
        fun invokePaymentTypeSelection()
    }

    abstract class Presenter: BasePresenter<View>() {
        abstract fun otherParkingLotSelected()
        abstract fun parkingLotSelected(parkingLot: ParkingLot)
        abstract fun manualPaymentTypeSelected()
    }
}
