/*
 * Defines the two sides of the scan-to-pay screen. The presenter takes user events: camera
 * permission answers, a scanned code, a chosen lot, a payment type, an entry time, settings
 * choices and an error dismissal. In response it drives the view through the view's show, hide,
 * rescan and dismiss calls.
 */
package com.quanerex.app.screen.parkinglotpayment.scan

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView
import com.melveno.shared.parkinglot.model.ParkingLot

interface ParkingLotPayByScanContract {

    interface View : BaseView {

        fun showPaymentSucceededMessage(message: String)

        fun showPermissionMessagePopUp()

        fun showSettingPermissionPopUp()

        fun reScanCode()

        fun hideParkingLotInformationUI()

        fun showCameraView()

        fun showParkingLotInformationUI(parkingLot: ParkingLot)

        fun showTimePicker()

        fun dismissParkingLotPayment()

        fun showSpecialMessage(message: String)
    }

    /**
     * The presenter is typed to this contract's View through BasePresenter.
     */
    abstract class Presenter : BasePresenter<View>() {

        abstract fun userAllowedCameraPermission()

        abstract fun userDeniedCameraPermission()

        abstract fun onPermissionResult(requestCode: Int, didGrantPermission: Boolean)

        abstract fun codeScanned(code: String)

        abstract fun parkingLotProvided(parkingLot: ParkingLot)

        abstract fun paymentTypeProvided(type: ParkingLot.TicketCodeType)

        abstract fun entryTimeSelected(hour: Int, minute: Int)

        abstract fun userWantsToGoToSettings()

        abstract fun userRefusedToGotoSettings()

        abstract fun errorDismissed()
    }
}
